/*
 * Provides the fully qualified class name as the string key for the key-set entry, alongside an
 * unused field of the view-model type.
 */
package kr.pelnolia.moneypig.ui.common;

public final class AppOpenDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.common.AppOpenDialogViewModel";

    @SuppressWarnings("unused")
    static AppOpenDialogViewModel keepFieldType;
}
