/*
 * Holds the string key naming RecommendFragmentViewModel for the binds map entry, plus a field of
 * that type.
 */
package kr.pelnolia.moneypig.ui.splash;

public final class RecommendFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.splash.RecommendFragmentViewModel";

  static RecommendFragmentViewModel keepFieldType;
}
