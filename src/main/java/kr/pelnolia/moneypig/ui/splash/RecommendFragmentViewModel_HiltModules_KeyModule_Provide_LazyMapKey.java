/*
 * Holds RecommendFragmentViewModel's fully qualified name as the key-set entry's string key, next
 * to a field of that type.
 */
package kr.pelnolia.moneypig.ui.splash;

public final class RecommendFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.splash.RecommendFragmentViewModel";

  static RecommendFragmentViewModel keepFieldType;
}
