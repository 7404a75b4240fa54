/*
 * Stores RecommendResultFragmentViewModel's fully qualified name as the key-set entry's string
 * key, with a field declared as that view model type.
 */
package kr.pelnolia.moneypig.ui.splash;

public final class RecommendResultFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.splash.RecommendResultFragmentViewModel";

  static RecommendResultFragmentViewModel keepFieldType;
}
