/*
 * String key holding CashDrawActivityViewModel's full class name, plus a static field of that
 * type.
 */
package kr.pelnolia.moneypig.ui.cash_draw;

public final class CashDrawActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static CashDrawActivityViewModel keepFieldType;

  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.cash_draw.CashDrawActivityViewModel";
}
