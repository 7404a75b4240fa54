/*
 * Stores CashDrawFragmentViewModel's fully qualified class name as a plain string key, next to a
 * field typed with that class.
 */
package kr.pelnolia.moneypig.ui.cash_draw;

public final class CashDrawFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CashDrawFragmentViewModel keepFieldType;

  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.cash_draw.CashDrawFragmentViewModel";
}
