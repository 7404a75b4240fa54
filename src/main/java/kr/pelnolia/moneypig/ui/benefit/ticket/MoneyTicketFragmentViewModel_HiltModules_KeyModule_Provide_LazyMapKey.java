/*
 * Keeps MoneyTicketFragmentViewModel's qualified name as a string key, with a typed field that
 * keeps the class referenced.
 */
package kr.pelnolia.moneypig.ui.benefit.ticket;

public final class MoneyTicketFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MoneyTicketFragmentViewModel keepFieldType;

  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.benefit.ticket.MoneyTicketFragmentViewModel";
}
