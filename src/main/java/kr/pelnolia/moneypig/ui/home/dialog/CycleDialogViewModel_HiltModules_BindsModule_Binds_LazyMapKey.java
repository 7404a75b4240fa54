/*
 * Records CycleDialogViewModel's fully qualified name as a string map key, with a field typed to
 * that class.
 */
package kr.pelnolia.moneypig.ui.home.dialog;

public final class CycleDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.home.dialog.CycleDialogViewModel";

  static CycleDialogViewModel keepFieldType;
}
