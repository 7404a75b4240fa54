/*
 * Holds TicketDialogViewModel's fully qualified class name as a string map key, plus a static
 * field typed to that view model.
 */
package kr.pelnolia.moneypig.ui.benefit.ticket.dialog;

public final class TicketDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static TicketDialogViewModel keepFieldType;

  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.benefit.ticket.dialog.TicketDialogViewModel";
}
