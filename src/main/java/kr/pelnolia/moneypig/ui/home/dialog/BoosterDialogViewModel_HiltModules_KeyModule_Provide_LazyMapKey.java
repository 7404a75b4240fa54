/*
 * Records BoosterDialogViewModel's fully qualified name as a string map key, with a field typed to
 * that class.
 */
package kr.pelnolia.moneypig.ui.home.dialog;

public final class BoosterDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.home.dialog.BoosterDialogViewModel";

  static BoosterDialogViewModel keepFieldType;
}
