/*
 * Holds the fully qualified class name of ExchangeHomeFragmentViewModel as a plain string key for
 * the binds map entry.
 */
package kr.pelnolia.moneypig.ui.exchange;

public final class ExchangeHomeFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.exchange.ExchangeHomeFragmentViewModel";

  @SuppressWarnings("unused")
  static ExchangeHomeFragmentViewModel keepFieldType;
}
