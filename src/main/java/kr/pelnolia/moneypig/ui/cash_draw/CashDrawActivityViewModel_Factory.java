/*
 * Builds CashDrawActivityViewModel instances from three use case providers: cash point balance,
 * cash draw and gift request. create stores the providers in a new factory. Each get pulls one
 * instance from every provider and hands them to newInstance, which passes them to the constructor
 * in that same order.
 */
package kr.pelnolia.moneypig.ui.cash_draw;

import javax.inject.Provider;

import kr.pelnolia.domain.usecase.point.CashDrawUseCase;
import kr.pelnolia.domain.usecase.point.CashPointBalanceUseCase;
import kr.pelnolia.domain.usecase.point.GiftRequestUseCase;

public final class CashDrawActivityViewModel_Factory implements dagger.internal.Factory {
  /**
   * Kept as providers, not instances, so resolution waits until get runs.
   */
  private final Provider<CashPointBalanceUseCase> cashPointBalanceUseCaseProvider;

  private final Provider<CashDrawUseCase> cashDrawUseCaseProvider;

  private final Provider<GiftRequestUseCase> giftRequestUseCaseProvider;

  public CashDrawActivityViewModel_Factory(
      Provider<CashPointBalanceUseCase> cashPointBalanceUseCaseProvider,
      Provider<CashDrawUseCase> cashDrawUseCaseProvider,
      Provider<GiftRequestUseCase> giftRequestUseCaseProvider) {
    this.cashPointBalanceUseCaseProvider = cashPointBalanceUseCaseProvider;
    this.cashDrawUseCaseProvider = cashDrawUseCaseProvider;
    this.giftRequestUseCaseProvider = giftRequestUseCaseProvider;
  }

  @Override
  public CashDrawActivityViewModel get() {
    // All three providers are queried on each call, in constructor order: balance, draw, then
    // gift. Swapping the order here would mismatch the constructor parameters only if their types
    // matched, which they do not.
    return newInstance(cashPointBalanceUseCaseProvider.get(), cashDrawUseCaseProvider.get(), giftRequestUseCaseProvider.get());
  }

  public static CashDrawActivityViewModel_Factory create(
      Provider<CashPointBalanceUseCase> cashPointBalanceUseCaseProvider,
      Provider<CashDrawUseCase> cashDrawUseCaseProvider,
      Provider<GiftRequestUseCase> giftRequestUseCaseProvider) {
    return new CashDrawActivityViewModel_Factory(cashPointBalanceUseCaseProvider, cashDrawUseCaseProvider, giftRequestUseCaseProvider);
  }

  public static CashDrawActivityViewModel newInstance(
      CashPointBalanceUseCase cashPointBalanceUseCase, CashDrawUseCase cashDrawUseCase,
      GiftRequestUseCase giftRequestUseCase) {
    // Can be called directly with ready use cases, which skips the providers altogether.
    return new CashDrawActivityViewModel(cashPointBalanceUseCase, cashDrawUseCase, giftRequestUseCase);
  }
}
