/*
 * Stores AppUpdateDialogViewModel's class name as a string map key, plus a typed reference field.
 */
package kr.pelnolia.moneypig.ui.splash.dialog;

public final class AppUpdateDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AppUpdateDialogViewModel keepFieldType;
  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.splash.dialog.AppUpdateDialogViewModel";
}
