/*
 * Keeps CashDrawResultFragmentViewModel's class name as a string key for the KeyModule entry, with
 * a field typed to that class.
 */
package kr.pelnolia.moneypig.ui.cash_draw;

public final class CashDrawResultFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CashDrawResultFragmentViewModel keepFieldType;

  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.cash_draw.CashDrawResultFragmentViewModel";
}
