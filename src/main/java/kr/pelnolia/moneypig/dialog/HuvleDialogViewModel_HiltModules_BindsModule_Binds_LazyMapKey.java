/*
 * Holds the dialog view model's fully qualified class name as the string key for the binds
 * module's map entry.
 */
package kr.pelnolia.moneypig.dialog;

public final class HuvleDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "kr.pelnolia.moneypig.dialog.HuvleDialogViewModel";

  static HuvleDialogViewModel keepFieldType;
}
