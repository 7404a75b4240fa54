/*
 * Provides the view model's fully qualified class name as the string key for the binds map entry;
 * the field is never read and just names the type.
 */
package kr.pelnolia.moneypig.ui.common;

public final class AppOpenDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
        public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.common.AppOpenDialogViewModel";
    
    @SuppressWarnings("unused")
    static AppOpenDialogViewModel keepFieldType;
}
