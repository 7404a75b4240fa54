/*
 * Stores the fully qualified name of UserDeleteDialogViewModel as a string key, beside a null
 * static field of that type.
 */
package kr.pelnolia.moneypig.ui.setting.dialog;

public final class UserDeleteDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static UserDeleteDialogViewModel keepFieldType = null;

  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.setting.dialog.UserDeleteDialogViewModel";
}
