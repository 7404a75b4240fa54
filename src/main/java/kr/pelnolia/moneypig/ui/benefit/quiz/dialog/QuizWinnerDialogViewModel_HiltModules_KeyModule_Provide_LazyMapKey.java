/*
 * Holds the class-name string used as the lazy map key for the KeyModule entry of
 * QuizWinnerDialogViewModel.
 */
package kr.pelnolia.moneypig.ui.benefit.quiz.dialog;

public final class QuizWinnerDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static QuizWinnerDialogViewModel keepFieldType;
  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.benefit.quiz.dialog.QuizWinnerDialogViewModel";
}
