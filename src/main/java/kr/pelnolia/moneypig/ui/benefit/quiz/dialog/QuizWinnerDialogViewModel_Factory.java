/*
 * Builds QuizWinnerDialogViewModel instances, each given a QuizCommentUseCase taken from the
 * stored provider.
 */
package kr.pelnolia.moneypig.ui.benefit.quiz.dialog;

import javax.inject.Provider;

import dagger.internal.Factory;

import kr.pelnolia.domain.usecase.quiz.QuizCommentUseCase;

public final class QuizWinnerDialogViewModel_Factory implements Factory {
  /**
   * get asks this provider on every call. Whether that yields a fresh use case or a shared one
   * depends on the provider passed in.
   */
  private final Provider<QuizCommentUseCase> quizCommentUseCaseProvider;

  public QuizWinnerDialogViewModel_Factory(
      Provider<QuizCommentUseCase> quizCommentUseCaseProvider) {
    this.quizCommentUseCaseProvider = quizCommentUseCaseProvider;
  }

  @Override
  public QuizWinnerDialogViewModel get() {
    return newInstance(quizCommentUseCaseProvider.get());
  }

  /**
   * Unlike the dependency-free info dialog factory, create returns a new factory on each call
   * because each factory carries its own provider.
   */
  public static QuizWinnerDialogViewModel_Factory create(
      Provider<QuizCommentUseCase> quizCommentUseCaseProvider) {
    return new QuizWinnerDialogViewModel_Factory(quizCommentUseCaseProvider);
  }

  public static QuizWinnerDialogViewModel newInstance(QuizCommentUseCase quizCommentUseCase) {
    return new QuizWinnerDialogViewModel(quizCommentUseCase);
  }
}
