/*
 * Exposes KeyModule.provide as a shared factory, marking QuizInfoDialogViewModel's key in the Hilt
 * view model key set.
 */
package kr.pelnolia.moneypig.ui.benefit.quiz.dialog;

import dagger.internal.Factory;

public final class QuizInfoDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    // Boxes the boolean from provide. The value is always true because KeyModule.provide returns a
    // constant.
    return provide();
  }

  public static QuizInfoDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return QuizInfoDialogViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final QuizInfoDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuizInfoDialogViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
