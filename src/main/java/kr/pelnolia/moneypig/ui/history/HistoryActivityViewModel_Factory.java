/*
 * Builds HistoryActivityViewModel objects for the dependency graph. `create` wraps a provider of
 * HiddenMissionStatusUseCase. `get()` asks that provider for a use case and passes it to
 * `newInstance`, which calls the constructor directly.
 */
package kr.pelnolia.moneypig.ui.history;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.pelnolia.domain.usecase.hidden_mission.HiddenMissionStatusUseCase;

public final class HistoryActivityViewModel_Factory implements Factory {
  private final Provider<HiddenMissionStatusUseCase> hiddenMissionStatusUseCaseProvider;

  public HistoryActivityViewModel_Factory(
      Provider<HiddenMissionStatusUseCase> hiddenMissionStatusUseCaseProvider) {
    this.hiddenMissionStatusUseCaseProvider = hiddenMissionStatusUseCaseProvider;
  }

  @Override
  public HistoryActivityViewModel get() {
    // The provider is queried on every get(), so whether successive view models share one use case
    // depends on that provider's scope.
    return newInstance(hiddenMissionStatusUseCaseProvider.get());
  }

  public static HistoryActivityViewModel_Factory create(
      Provider<HiddenMissionStatusUseCase> hiddenMissionStatusUseCaseProvider) {
    return new HistoryActivityViewModel_Factory(hiddenMissionStatusUseCaseProvider);
  }

  public static HistoryActivityViewModel newInstance(
      HiddenMissionStatusUseCase hiddenMissionStatusUseCase) {
    return new HistoryActivityViewModel(hiddenMissionStatusUseCase);
  }
}
