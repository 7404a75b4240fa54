/*
 * Holds the dialog view model's fully qualified class name as the string key for the key module's
 * set entry.
 */
package kr.pelnolia.moneypig.dialog;

public final class HuvleDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "kr.pelnolia.moneypig.dialog.HuvleDialogViewModel";

  static HuvleDialogViewModel keepFieldType;
}
