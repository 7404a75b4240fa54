/*
 * Builds HistoryFragmentViewModel objects for the dependency graph. `get()` pulls a
 * GetPointHistoryUseCase from the wrapped provider and hands it to `newInstance`, which invokes
 * the constructor. `create` simply wraps a provider.
 */
package kr.pelnolia.moneypig.ui.history;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.pelnolia.domain.usecase.point.GetPointHistoryUseCase;

public final class HistoryFragmentViewModel_Factory implements Factory {
  private final Provider<GetPointHistoryUseCase> getPointHistoryUseCaseProvider;

  public HistoryFragmentViewModel_Factory(
      Provider<GetPointHistoryUseCase> getPointHistoryUseCaseProvider) {
    this.getPointHistoryUseCaseProvider = getPointHistoryUseCaseProvider;
  }

  @Override
  public HistoryFragmentViewModel get() {
    // A new provider lookup happens on each get(), so use-case sharing follows the provider's
    // scope.
    return newInstance(getPointHistoryUseCaseProvider.get());
  }

  public static HistoryFragmentViewModel_Factory create(
      Provider<GetPointHistoryUseCase> getPointHistoryUseCaseProvider) {
    return new HistoryFragmentViewModel_Factory(getPointHistoryUseCaseProvider);
  }

  public static HistoryFragmentViewModel newInstance(
      GetPointHistoryUseCase getPointHistoryUseCase) {
    return new HistoryFragmentViewModel(getPointHistoryUseCase);
  }
}
