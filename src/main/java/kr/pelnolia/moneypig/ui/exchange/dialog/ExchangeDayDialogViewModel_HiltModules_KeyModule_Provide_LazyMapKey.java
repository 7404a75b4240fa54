/*
 * Holds the fully qualified class name of ExchangeDayDialogViewModel as a plain string key for the
 * key-set entry.
 */
package kr.pelnolia.moneypig.ui.exchange.dialog;

public final class ExchangeDayDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.exchange.dialog.ExchangeDayDialogViewModel";

  @SuppressWarnings("unused")
  static ExchangeDayDialogViewModel keepFieldType;
}
