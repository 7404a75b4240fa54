/*
 * Builds a GoalActivityViewModel from a HiddenMissionStatusUseCase provider. The provider is
 * stored at construction, and each get call pulls a use case from it and hands it to newInstance,
 * so create and the constructor only wire the provider while the view model itself is built in
 * get.
 */
package kr.pelnolia.moneypig.ui.goal;

import javax.inject.Provider;

import dagger.internal.Factory;
import kr.pelnolia.domain.usecase.hidden_mission.HiddenMissionStatusUseCase;

public final class GoalActivityViewModel_Factory implements Factory {
  private final Provider<HiddenMissionStatusUseCase> hiddenMissionStatusUseCaseProvider;

  public GoalActivityViewModel_Factory(
      Provider<HiddenMissionStatusUseCase> hiddenMissionStatusUseCaseProvider) {
    this.hiddenMissionStatusUseCaseProvider = hiddenMissionStatusUseCaseProvider;
  }

  @Override
  public GoalActivityViewModel get() {
    // The provider is asked again on every call, so each get builds a new view model around
    // whatever use case the provider returns.
    return newInstance(hiddenMissionStatusUseCaseProvider.get());
  }

  public static GoalActivityViewModel_Factory create(
      Provider<HiddenMissionStatusUseCase> hiddenMissionStatusUseCaseProvider) {
    return new GoalActivityViewModel_Factory(hiddenMissionStatusUseCaseProvider);
  }

  public static GoalActivityViewModel newInstance(
      HiddenMissionStatusUseCase hiddenMissionStatusUseCase) {
    return new GoalActivityViewModel(hiddenMissionStatusUseCase);
  }
}
