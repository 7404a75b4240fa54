/*
 * String key for the key module naming CashDrawCheckFragmentViewModel, plus a static field of that
 * type.
 */
package kr.pelnolia.moneypig.ui.cash_draw;

public final class CashDrawCheckFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CashDrawCheckFragmentViewModel keepFieldType;

  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.cash_draw.CashDrawCheckFragmentViewModel";
}
