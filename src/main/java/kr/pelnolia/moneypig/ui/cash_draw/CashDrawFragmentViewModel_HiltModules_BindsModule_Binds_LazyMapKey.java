/*
 * String map key with CashDrawFragmentViewModel's full class name, and a static field of that
 * type.
 */
package kr.pelnolia.moneypig.ui.cash_draw;

public final class CashDrawFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static CashDrawFragmentViewModel keepFieldType;

  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.cash_draw.CashDrawFragmentViewModel";
}
