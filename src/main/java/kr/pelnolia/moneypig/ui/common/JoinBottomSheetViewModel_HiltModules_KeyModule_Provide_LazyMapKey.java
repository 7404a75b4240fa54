/*
 * Carries the same fully qualified class name as the string key for the key-set entry, together
 * with an unused field of the view-model type.
 */
package kr.pelnolia.moneypig.ui.common;

public final class JoinBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
        public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.common.JoinBottomSheetViewModel";
    
    @SuppressWarnings("unused")
    static JoinBottomSheetViewModel keepFieldType;
}
