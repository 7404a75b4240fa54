/*
 * Supplies the view model's fully qualified class name as the string map key for the binds entry;
 * the unused field only declares the view-model type.
 */
package kr.pelnolia.moneypig.ui.common;

public final class AdCloseDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
        public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.common.AdCloseDialogViewModel";
    
    @SuppressWarnings("unused")
    static AdCloseDialogViewModel keepFieldType;
}
