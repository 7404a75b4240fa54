/*
 * Keeps the same class-name key as the binds entry, here paired with KeyModule's provide method.
 */
package kr.pelnolia.moneypig.ui.home;

public final class HomeFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static HomeFragmentViewModel keepFieldType;
    public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.home.HomeFragmentViewModel";
}
