/*
 * Pairs the view model's full class name, held as a string key, with a field of that same type.
 */
package kr.pelnolia.moneypig.ui.benefit.quiz;

public final class QuizWinnerFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.benefit.quiz.QuizWinnerFragmentViewModel";

  static QuizWinnerFragmentViewModel keepFieldType;
}
