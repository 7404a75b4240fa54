/*
 * Keeps HomeFragmentViewModel's full class name as a string key, next to a field of that type.
 */
package kr.pelnolia.moneypig.ui.home;

public final class HomeFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static HomeFragmentViewModel keepFieldType;
    public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.home.HomeFragmentViewModel";
}
