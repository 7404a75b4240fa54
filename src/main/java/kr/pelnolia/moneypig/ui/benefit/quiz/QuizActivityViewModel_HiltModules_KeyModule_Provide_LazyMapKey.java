/*
 * Pairs the view model's full class name, used as a string key, with a field of that same type.
 */
package kr.pelnolia.moneypig.ui.benefit.quiz;

public final class QuizActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.benefit.quiz.QuizActivityViewModel";

  static QuizActivityViewModel keepFieldType;
}
