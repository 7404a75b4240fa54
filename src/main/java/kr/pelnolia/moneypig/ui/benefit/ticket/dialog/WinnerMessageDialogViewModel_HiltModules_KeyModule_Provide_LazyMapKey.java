/*
 * Carries WinnerMessageDialogViewModel's full class name as the key module's string map key, and a
 * static field of that type.
 */
package kr.pelnolia.moneypig.ui.benefit.ticket.dialog;

public final class WinnerMessageDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static WinnerMessageDialogViewModel keepFieldType;

  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.benefit.ticket.dialog.WinnerMessageDialogViewModel";
}
