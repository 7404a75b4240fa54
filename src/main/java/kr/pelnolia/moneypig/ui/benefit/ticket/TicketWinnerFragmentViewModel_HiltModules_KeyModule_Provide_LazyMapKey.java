/*
 * Holds the view model's fully qualified class name as a string key; keepFieldType only references
 * the view model type.
 */
package kr.pelnolia.moneypig.ui.benefit.ticket;

public final class TicketWinnerFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static TicketWinnerFragmentViewModel keepFieldType;

  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.benefit.ticket.TicketWinnerFragmentViewModel";
}
