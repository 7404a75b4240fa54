/*
 * String map key naming WinnerMessageDialogViewModel by its full class name, with a static field
 * of that type.
 */
package kr.pelnolia.moneypig.ui.benefit.ticket.dialog;

public final class WinnerMessageDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static WinnerMessageDialogViewModel keepFieldType;

  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.benefit.ticket.dialog.WinnerMessageDialogViewModel";
}
