/*
 * Keeps TicketWinnerFragmentViewModel's qualified name as a string key, with a typed field that
 * keeps the class referenced.
 */
package kr.pelnolia.moneypig.ui.benefit.ticket;

public final class TicketWinnerFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static TicketWinnerFragmentViewModel keepFieldType;

  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.benefit.ticket.TicketWinnerFragmentViewModel";
}
