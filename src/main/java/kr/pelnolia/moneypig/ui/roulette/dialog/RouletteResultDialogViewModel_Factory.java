/*
 * Builds RouletteResultDialogViewModel instances for Hilt. The factory keeps a Provider for
 * RouletteCommentUseCase. On each get, it takes a use case from that provider and passes it to
 * newInstance.
 */
package kr.pelnolia.moneypig.ui.roulette.dialog;

import javax.inject.Provider;

import kr.pelnolia.domain.usecase.roulette.RouletteCommentUseCase;

public final class RouletteResultDialogViewModel_Factory implements dagger.internal.Factory {
  private final Provider<RouletteCommentUseCase> rouletteCommentUseCaseProvider;

  public RouletteResultDialogViewModel_Factory(
      Provider<RouletteCommentUseCase> rouletteCommentUseCaseProvider) {
    this.rouletteCommentUseCaseProvider = rouletteCommentUseCaseProvider;
  }

  @Override
  public RouletteResultDialogViewModel get() {
    // Each call creates a new view model. Whether the use case is shared between them depends on
    // the provider's scope.
    return newInstance(rouletteCommentUseCaseProvider.get());
  }

  public static RouletteResultDialogViewModel_Factory create(
      Provider<RouletteCommentUseCase> rouletteCommentUseCaseProvider) {
    return new RouletteResultDialogViewModel_Factory(rouletteCommentUseCaseProvider);
  }

  public static RouletteResultDialogViewModel newInstance(
      RouletteCommentUseCase rouletteCommentUseCase) {
    return new RouletteResultDialogViewModel(rouletteCommentUseCase);
  }
}
