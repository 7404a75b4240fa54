/*
 * Key module's string key naming CashDrawActivityViewModel, with a static field of that type.
 */
package kr.pelnolia.moneypig.ui.cash_draw;

public final class CashDrawActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CashDrawActivityViewModel keepFieldType;

  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.cash_draw.CashDrawActivityViewModel";
}
