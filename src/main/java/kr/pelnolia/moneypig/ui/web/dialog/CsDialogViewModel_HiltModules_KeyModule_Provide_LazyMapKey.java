/*
 * Holds the dialog view model's fully qualified class name as the string key for the key module's
 * set entry.
 */
package kr.pelnolia.moneypig.ui.web.dialog;

public final class CsDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.web.dialog.CsDialogViewModel";

  static CsDialogViewModel keepFieldType;
}
