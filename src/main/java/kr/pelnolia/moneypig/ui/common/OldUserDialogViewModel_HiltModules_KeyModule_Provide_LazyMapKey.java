/*
 * Gives the same fully qualified class name as the string key for the key-set entry, plus an
 * unused field of the view-model type.
 */
package kr.pelnolia.moneypig.ui.common;

public final class OldUserDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
        public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.common.OldUserDialogViewModel";
    
    @SuppressWarnings("unused")
    static OldUserDialogViewModel keepFieldType;
}
