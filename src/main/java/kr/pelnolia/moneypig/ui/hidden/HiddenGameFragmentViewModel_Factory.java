/*
 * Builds HiddenGameFragmentViewModel for Dagger, which needs a HiddenMissionAwardUseCase. The
 * factory stores a provider rather than a use case, so the dependency is resolved only when a view
 * model is built. Unlike the argument-free factories, create returns a new factory on each call
 * instead of a shared instance.
 */
package kr.pelnolia.moneypig.ui.hidden;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.pelnolia.domain.usecase.hidden_mission.HiddenMissionAwardUseCase;

public final class HiddenGameFragmentViewModel_Factory implements Factory<HiddenGameFragmentViewModel> {
  private final Provider<HiddenMissionAwardUseCase> hiddenMissionAwardUseCaseProvider;

  public HiddenGameFragmentViewModel_Factory(
      Provider<HiddenMissionAwardUseCase> hiddenMissionAwardUseCaseProvider) {
    this.hiddenMissionAwardUseCaseProvider = hiddenMissionAwardUseCaseProvider;
  }

  @Override
  public HiddenGameFragmentViewModel get() {
    // The provider is asked on every call, so each view model receives whatever instance the
    // provider's scope yields at that moment.
    return newInstance(hiddenMissionAwardUseCaseProvider.get());
  }

  public static HiddenGameFragmentViewModel_Factory create(
      Provider<HiddenMissionAwardUseCase> hiddenMissionAwardUseCaseProvider) {
    return new HiddenGameFragmentViewModel_Factory(hiddenMissionAwardUseCaseProvider);
  }

  public static HiddenGameFragmentViewModel newInstance(
      HiddenMissionAwardUseCase hiddenMissionAwardUseCase) {
    return new HiddenGameFragmentViewModel(hiddenMissionAwardUseCase);
  }
}
