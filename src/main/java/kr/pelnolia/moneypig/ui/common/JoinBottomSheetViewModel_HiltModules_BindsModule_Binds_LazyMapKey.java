/*
 * Carries the view model's fully qualified class name as the string key for the binds map entry;
 * the unused field exists only to declare the view-model type.
 */
package kr.pelnolia.moneypig.ui.common;

public final class JoinBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
        public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.common.JoinBottomSheetViewModel";
    
    @SuppressWarnings("unused")
    static JoinBottomSheetViewModel keepFieldType;
}
