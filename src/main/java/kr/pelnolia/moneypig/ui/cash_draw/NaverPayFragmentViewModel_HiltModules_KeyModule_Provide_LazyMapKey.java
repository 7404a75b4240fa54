/*
 * Keeps NaverPayFragmentViewModel's class name as a string key for the KeyModule entry, with a
 * field typed to that class.
 */
package kr.pelnolia.moneypig.ui.cash_draw;

public final class NaverPayFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static NaverPayFragmentViewModel keepFieldType;

  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.cash_draw.NaverPayFragmentViewModel";
}
