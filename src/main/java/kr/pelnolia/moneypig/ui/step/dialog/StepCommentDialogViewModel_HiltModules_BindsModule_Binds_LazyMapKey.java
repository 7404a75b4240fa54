/*
 * Holds StepCommentDialogViewModel's fully qualified class name as a string key, together with an
 * unused static field whose declared type is that view model.
 */
package kr.pelnolia.moneypig.ui.step.dialog;

public final class StepCommentDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  static StepCommentDialogViewModel keepFieldType;

  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.step.dialog.StepCommentDialogViewModel";
}
