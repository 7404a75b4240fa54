/*
 * Stores TestLoginDialogViewModel's class name as a string map key, plus a typed reference field.
 */
package kr.pelnolia.moneypig.ui.splash.dialog;

public final class TestLoginDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static TestLoginDialogViewModel keepFieldType;
  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.splash.dialog.TestLoginDialogViewModel";
}
