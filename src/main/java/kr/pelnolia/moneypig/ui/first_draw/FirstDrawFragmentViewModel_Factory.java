/*
 * Builds FirstDrawFragmentViewModel for Dagger from a provider of FirstDrawRewardUseCase. The
 * provider is stored when the factory is built and is queried only inside get. Each get therefore
 * resolves a use case at that moment and hands it to newInstance. Whether that use case is new or
 * shared depends on the provider's binding scope.
 */
package kr.pelnolia.moneypig.ui.first_draw;

import javax.inject.Provider;

import dagger.internal.Factory;
import kr.pelnolia.domain.usecase.point.FirstDrawRewardUseCase;

public final class FirstDrawFragmentViewModel_Factory implements Factory<FirstDrawFragmentViewModel> {
  private final Provider<FirstDrawRewardUseCase> firstDrawRewardUseCaseProvider;

  public FirstDrawFragmentViewModel_Factory(
      Provider<FirstDrawRewardUseCase> firstDrawRewardUseCaseProvider) {
    this.firstDrawRewardUseCaseProvider = firstDrawRewardUseCaseProvider;
  }

  @Override
  public FirstDrawFragmentViewModel get() {
    return newInstance(firstDrawRewardUseCaseProvider.get());
  }

  public static FirstDrawFragmentViewModel_Factory create(
      Provider<FirstDrawRewardUseCase> firstDrawRewardUseCaseProvider) {
    return new FirstDrawFragmentViewModel_Factory(firstDrawRewardUseCaseProvider);
  }

  /**
   * A static path that takes an already resolved use case and needs no factory instance.
   */
  public static FirstDrawFragmentViewModel newInstance(
      FirstDrawRewardUseCase firstDrawRewardUseCase) {
    return new FirstDrawFragmentViewModel(firstDrawRewardUseCase);
  }
}
