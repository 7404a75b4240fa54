/*
 * Builds MoneyTicketActivityViewModel objects from five use-case providers. create() and the
 * constructor only store the providers and do not call them. get() asks each provider for a value,
 * in the order cash point balance, buy, result, winner, hidden mission status, and passes them to
 * newInstance(). newInstance() calls the ViewModel constructor directly, so its argument order
 * must match that constructor's parameter order. The factory caches no ViewModel, so every get()
 * gives a new one; whether the use cases themselves are shared depends on how each provider is
 * scoped.
 */
package kr.pelnolia.moneypig.ui.benefit.ticket;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.pelnolia.domain.usecase.hidden_mission.HiddenMissionStatusUseCase;
import kr.pelnolia.domain.usecase.money_ticket.BuyMoneyTicketUseCase;
import kr.pelnolia.domain.usecase.money_ticket.ResultMoneyTicketUseCase;
import kr.pelnolia.domain.usecase.money_ticket.WinnerMoneyTicketUseCase;
import kr.pelnolia.domain.usecase.point.CashPointBalanceUseCase;

public final class MoneyTicketActivityViewModel_Factory implements Factory<MoneyTicketActivityViewModel> {
  /**
   * Provider fields are read only inside get(), so each provider is asked for one value per
   * ViewModel built.
   */
  private final Provider<CashPointBalanceUseCase> cashPointBalanceUseCaseProvider;

  private final Provider<BuyMoneyTicketUseCase> buyMoneyTicketUseCaseProvider;

  private final Provider<ResultMoneyTicketUseCase> resultMoneyTicketUseCaseProvider;

  private final Provider<WinnerMoneyTicketUseCase> winnerMoneyTicketUseCaseProvider;

  private final Provider<HiddenMissionStatusUseCase> hiddenMissionStatusUseCaseProvider;

  public MoneyTicketActivityViewModel_Factory(
      Provider<CashPointBalanceUseCase> cashPointBalanceUseCaseProvider,
      Provider<BuyMoneyTicketUseCase> buyMoneyTicketUseCaseProvider,
      Provider<ResultMoneyTicketUseCase> resultMoneyTicketUseCaseProvider,
      Provider<WinnerMoneyTicketUseCase> winnerMoneyTicketUseCaseProvider,
      Provider<HiddenMissionStatusUseCase> hiddenMissionStatusUseCaseProvider) {
    this.cashPointBalanceUseCaseProvider = cashPointBalanceUseCaseProvider;
    this.buyMoneyTicketUseCaseProvider = buyMoneyTicketUseCaseProvider;
    this.resultMoneyTicketUseCaseProvider = resultMoneyTicketUseCaseProvider;
    this.winnerMoneyTicketUseCaseProvider = winnerMoneyTicketUseCaseProvider;
    this.hiddenMissionStatusUseCaseProvider = hiddenMissionStatusUseCaseProvider;
  }

  @Override
  public MoneyTicketActivityViewModel get() {
    // Arguments are evaluated left to right. If a provider throws, the providers after it are
    // never called and no ViewModel is created.
    return newInstance(cashPointBalanceUseCaseProvider.get(), buyMoneyTicketUseCaseProvider.get(), resultMoneyTicketUseCaseProvider.get(), winnerMoneyTicketUseCaseProvider.get(), hiddenMissionStatusUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor. It only wraps the providers and does not call any of
   * them.
   */
  public static MoneyTicketActivityViewModel_Factory create(
      Provider<CashPointBalanceUseCase> cashPointBalanceUseCaseProvider,
      Provider<BuyMoneyTicketUseCase> buyMoneyTicketUseCaseProvider,
      Provider<ResultMoneyTicketUseCase> resultMoneyTicketUseCaseProvider,
      Provider<WinnerMoneyTicketUseCase> winnerMoneyTicketUseCaseProvider,
      Provider<HiddenMissionStatusUseCase> hiddenMissionStatusUseCaseProvider) {
    return new MoneyTicketActivityViewModel_Factory(cashPointBalanceUseCaseProvider, buyMoneyTicketUseCaseProvider, resultMoneyTicketUseCaseProvider, winnerMoneyTicketUseCaseProvider, hiddenMissionStatusUseCaseProvider);
  }

  /**
   * Lets a caller that already holds resolved use cases build the ViewModel without going through
   * providers.
   */
  public static MoneyTicketActivityViewModel newInstance(CashPointBalanceUseCase cashPointBalanceUseCase,
      BuyMoneyTicketUseCase buyMoneyTicketUseCase, ResultMoneyTicketUseCase resultMoneyTicketUseCase,
      WinnerMoneyTicketUseCase winnerMoneyTicketUseCase,
      HiddenMissionStatusUseCase hiddenMissionStatusUseCase) {
    return new MoneyTicketActivityViewModel(cashPointBalanceUseCase, buyMoneyTicketUseCase, resultMoneyTicketUseCase, winnerMoneyTicketUseCase, hiddenMissionStatusUseCase);
  }
}
