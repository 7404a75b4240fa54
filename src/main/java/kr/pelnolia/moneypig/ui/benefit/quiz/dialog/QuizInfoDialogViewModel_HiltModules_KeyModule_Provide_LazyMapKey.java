/*
 * Holds the class-name string used as the lazy map key for the KeyModule entry of
 * QuizInfoDialogViewModel.
 */
package kr.pelnolia.moneypig.ui.benefit.quiz.dialog;

public final class QuizInfoDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static QuizInfoDialogViewModel keepFieldType;
  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.benefit.quiz.dialog.QuizInfoDialogViewModel";
}
