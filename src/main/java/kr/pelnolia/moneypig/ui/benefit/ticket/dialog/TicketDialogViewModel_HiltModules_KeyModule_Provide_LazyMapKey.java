/*
 * Gives the key module a string key naming TicketDialogViewModel, with a static field that refers
 * to its type.
 */
package kr.pelnolia.moneypig.ui.benefit.ticket.dialog;

public final class TicketDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static TicketDialogViewModel keepFieldType;

  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.benefit.ticket.dialog.TicketDialogViewModel";
}
