/*
 * Builds CashDrawResultFragmentViewModel for the injector. The factory keeps a Provider of
 * FirstDrawStatusUseCase and asks it again on every get(). Each call therefore builds a new view
 * model, but whether the use case is also new depends on how that Provider is bound.
 */
package kr.pelnolia.moneypig.ui.cash_draw;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.pelnolia.domain.usecase.point.FirstDrawStatusUseCase;

public final class CashDrawResultFragmentViewModel_Factory implements Factory<CashDrawResultFragmentViewModel> {
  private final Provider<FirstDrawStatusUseCase> firstDrawStatusUseCaseProvider;

  public CashDrawResultFragmentViewModel_Factory(
      Provider<FirstDrawStatusUseCase> firstDrawStatusUseCaseProvider) {
    this.firstDrawStatusUseCaseProvider = firstDrawStatusUseCaseProvider;
  }

  @Override
  public CashDrawResultFragmentViewModel get() {
    return newInstance(firstDrawStatusUseCaseProvider.get());
  }

  public static CashDrawResultFragmentViewModel_Factory create(
      Provider<FirstDrawStatusUseCase> firstDrawStatusUseCaseProvider) {
    return new CashDrawResultFragmentViewModel_Factory(firstDrawStatusUseCaseProvider);
  }

  /**
   * Static path for callers that already hold a use case. get() goes through it as well, so both
   * paths build the view model the same way.
   */
  public static CashDrawResultFragmentViewModel newInstance(
      FirstDrawStatusUseCase firstDrawStatusUseCase) {
    return new CashDrawResultFragmentViewModel(firstDrawStatusUseCase);
  }
}
