/*
 * Gives the view model's fully qualified class name as the string key for the binds map entry; the
 * unused field only names the view-model type.
 */
package kr.pelnolia.moneypig.ui.common;

public final class OldUserDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
        public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.common.OldUserDialogViewModel";
    
    @SuppressWarnings("unused")
    static OldUserDialogViewModel keepFieldType;
}
