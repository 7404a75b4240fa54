/*
 * Dagger factory for CoupangFragmentViewModel. It stores providers for the item and reward use
 * cases, resolves both each time get is called, and passes them to the view model constructor.
 */
package kr.pelnolia.moneypig.ui.shopping;

import javax.inject.Provider;

import dagger.internal.Factory;
import kr.pelnolia.domain.usecase.shopping.CoupangItemUseCase;
import kr.pelnolia.domain.usecase.shopping.CoupangRewardUseCase;

public final class CoupangFragmentViewModel_Factory implements Factory<CoupangFragmentViewModel> {
  private final Provider<CoupangItemUseCase> coupangItemUseCaseProvider;

  private final Provider<CoupangRewardUseCase> coupangRewardUseCaseProvider;

  public CoupangFragmentViewModel_Factory(
      Provider<CoupangItemUseCase> coupangItemUseCaseProvider,
      Provider<CoupangRewardUseCase> coupangRewardUseCaseProvider) {
    this.coupangItemUseCaseProvider = coupangItemUseCaseProvider;
    this.coupangRewardUseCaseProvider = coupangRewardUseCaseProvider;
  }

  @Override
  public CoupangFragmentViewModel get() {
    // Both providers are asked on every call, so each view model gets whatever those providers
    // return. get never caches the view model.
    return newInstance(coupangItemUseCaseProvider.get(), coupangRewardUseCaseProvider.get());
  }

  /**
   * Unlike the no-argument factories, create builds a new factory on each call, because it must
   * capture the given providers.
   */
  public static CoupangFragmentViewModel_Factory create(
      Provider<CoupangItemUseCase> coupangItemUseCaseProvider,
      Provider<CoupangRewardUseCase> coupangRewardUseCaseProvider) {
    return new CoupangFragmentViewModel_Factory(coupangItemUseCaseProvider, coupangRewardUseCaseProvider);
  }

  public static CoupangFragmentViewModel newInstance(CoupangItemUseCase coupangItemUseCase,
      CoupangRewardUseCase coupangRewardUseCase) {
    return new CoupangFragmentViewModel(coupangItemUseCase, coupangRewardUseCase);
  }
}
