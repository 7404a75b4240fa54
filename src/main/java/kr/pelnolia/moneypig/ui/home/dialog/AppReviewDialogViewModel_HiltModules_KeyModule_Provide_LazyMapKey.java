/*
 * Records AppReviewDialogViewModel's fully qualified name as a string map key, with a field typed
 * to that class.
 */
package kr.pelnolia.moneypig.ui.home.dialog;

public final class AppReviewDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.home.dialog.AppReviewDialogViewModel";

  static AppReviewDialogViewModel keepFieldType;
}
