/*
 * Exposes KeyModule.provide as a shared factory, marking QuizWinnerDialogViewModel's key in the
 * Hilt view model key set.
 */
package kr.pelnolia.moneypig.ui.benefit.quiz.dialog;

import dagger.internal.Factory;

public final class QuizWinnerDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    // Boxes the boolean from provide. The value is always true because KeyModule.provide returns a
    // constant, so every get yields Boolean true.
    return provide();
  }

  public static QuizWinnerDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return QuizWinnerDialogViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final QuizWinnerDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuizWinnerDialogViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
