/*
 * Holds RecommendResultFragmentViewModel's fully qualified name as the binds entry's string key,
 * alongside a field declared with that type.
 */
package kr.pelnolia.moneypig.ui.splash;

public final class RecommendResultFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.splash.RecommendResultFragmentViewModel";

  static RecommendResultFragmentViewModel keepFieldType;
}
