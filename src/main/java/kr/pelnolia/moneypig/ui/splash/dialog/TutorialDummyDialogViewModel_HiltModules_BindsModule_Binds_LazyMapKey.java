/*
 * Stores TutorialDummyDialogViewModel's full class name as a string map key, plus a typed
 * reference field.
 */
package kr.pelnolia.moneypig.ui.splash.dialog;

public final class TutorialDummyDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static TutorialDummyDialogViewModel keepFieldType;
  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.splash.dialog.TutorialDummyDialogViewModel";
}
