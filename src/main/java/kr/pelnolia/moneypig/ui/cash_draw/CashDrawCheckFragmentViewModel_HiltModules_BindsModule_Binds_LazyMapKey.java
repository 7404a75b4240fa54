/*
 * Holds CashDrawCheckFragmentViewModel's full class name as a string map key, with a static field
 * typed to that view model.
 */
package kr.pelnolia.moneypig.ui.cash_draw;

public final class CashDrawCheckFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static CashDrawCheckFragmentViewModel keepFieldType;

  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.cash_draw.CashDrawCheckFragmentViewModel";
}
