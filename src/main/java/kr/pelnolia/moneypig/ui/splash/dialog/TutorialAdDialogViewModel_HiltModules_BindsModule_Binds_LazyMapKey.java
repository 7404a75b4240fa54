/*
 * Stores TutorialAdDialogViewModel's class name as a string map key, plus a typed reference field.
 */
package kr.pelnolia.moneypig.ui.splash.dialog;

public final class TutorialAdDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static TutorialAdDialogViewModel keepFieldType;
  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.splash.dialog.TutorialAdDialogViewModel";
}
