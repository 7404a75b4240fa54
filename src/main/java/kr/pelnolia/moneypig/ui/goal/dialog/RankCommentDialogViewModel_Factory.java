/*
 * Builds RankCommentDialogViewModel for Dagger and hands it a SetRankCommentUseCase pulled from
 * the stored provider. Unlike the goal dialog factory, create() makes a new factory on every call,
 * because each factory carries its own provider.
 */
package kr.pelnolia.moneypig.ui.goal.dialog;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.pelnolia.domain.usecase.point.SetRankCommentUseCase;

public final class RankCommentDialogViewModel_Factory implements Factory<RankCommentDialogViewModel> {
  /**
   * Stored as a Provider, so the use case is resolved on each get() call and not when the factory
   * is built.
   */
  private final Provider<SetRankCommentUseCase> rankCommentUseCaseProvider;

  public RankCommentDialogViewModel_Factory(
      Provider<SetRankCommentUseCase> rankCommentUseCaseProvider) {
    this.rankCommentUseCaseProvider = rankCommentUseCaseProvider;
  }

  @Override
  public RankCommentDialogViewModel get() {
    // A new view model is built on each call, together with whatever use case the provider returns
    // at that moment.
    return newInstance(rankCommentUseCaseProvider.get());
  }

  public static RankCommentDialogViewModel_Factory create(
      Provider<SetRankCommentUseCase> rankCommentUseCaseProvider) {
    return new RankCommentDialogViewModel_Factory(rankCommentUseCaseProvider);
  }

  public static RankCommentDialogViewModel newInstance(
      SetRankCommentUseCase rankCommentUseCase) {
    return new RankCommentDialogViewModel(rankCommentUseCase);
  }
}
