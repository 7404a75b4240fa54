/*
 * Keeps ExchangeDayFragmentViewModel's class name as a string key for the BindsModule entry, with
 * a field typed to that class.
 */
package kr.pelnolia.moneypig.ui.cash_draw;

public final class ExchangeDayFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ExchangeDayFragmentViewModel keepFieldType;

  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.cash_draw.ExchangeDayFragmentViewModel";
}
