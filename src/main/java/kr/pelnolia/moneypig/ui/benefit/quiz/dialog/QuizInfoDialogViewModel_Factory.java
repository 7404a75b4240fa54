/*
 * Provider-style factory for QuizInfoDialogViewModel, which takes no dependencies.
 */
package kr.pelnolia.moneypig.ui.benefit.quiz.dialog;

import dagger.internal.Factory;

public final class QuizInfoDialogViewModel_Factory implements Factory {
  @Override
  public QuizInfoDialogViewModel get() {
    // Each call builds a new view model, while the factory itself is shared.
    return newInstance();
  }

  /**
   * Returns the single shared factory held in InstanceHolder. The holder class is loaded, and the
   * instance built, on first access.
   */
  public static QuizInfoDialogViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QuizInfoDialogViewModel newInstance(
      ) {
    return new QuizInfoDialogViewModel();
  }

  public static final class InstanceHolder {
    private static final QuizInfoDialogViewModel_Factory INSTANCE = new QuizInfoDialogViewModel_Factory();

    private InstanceHolder() {}
  }
}
