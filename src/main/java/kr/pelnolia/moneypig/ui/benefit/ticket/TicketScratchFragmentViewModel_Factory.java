/*
 * Builds TicketScratchFragmentViewModel from two providers, one for the buy use case and one for
 * the result use case. create() and the constructor only store the providers. get() resolves both,
 * buy first and then result, and passes them to newInstance(), which calls the ViewModel
 * constructor in that same order. No ViewModel is cached, so each get() returns a new one.
 */
package kr.pelnolia.moneypig.ui.benefit.ticket;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.pelnolia.domain.usecase.money_ticket.BuyMoneyTicketUseCase;
import kr.pelnolia.domain.usecase.money_ticket.ResultMoneyTicketUseCase;

public final class TicketScratchFragmentViewModel_Factory implements Factory<TicketScratchFragmentViewModel> {
  private final Provider<BuyMoneyTicketUseCase> buyMoneyTicketUseCaseProvider;

  private final Provider<ResultMoneyTicketUseCase> resultMoneyTicketUseCaseProvider;

  public TicketScratchFragmentViewModel_Factory(
      Provider<BuyMoneyTicketUseCase> buyMoneyTicketUseCaseProvider,
      Provider<ResultMoneyTicketUseCase> resultMoneyTicketUseCaseProvider) {
    this.buyMoneyTicketUseCaseProvider = buyMoneyTicketUseCaseProvider;
    this.resultMoneyTicketUseCaseProvider = resultMoneyTicketUseCaseProvider;
  }

  @Override
  public TicketScratchFragmentViewModel get() {
    // If the buy provider throws, the result provider is never called and no ViewModel is created.
    return newInstance(buyMoneyTicketUseCaseProvider.get(), resultMoneyTicketUseCaseProvider.get());
  }

  public static TicketScratchFragmentViewModel_Factory create(
      Provider<BuyMoneyTicketUseCase> buyMoneyTicketUseCaseProvider,
      Provider<ResultMoneyTicketUseCase> resultMoneyTicketUseCaseProvider) {
    return new TicketScratchFragmentViewModel_Factory(buyMoneyTicketUseCaseProvider, resultMoneyTicketUseCaseProvider);
  }

  /**
   * Lets a caller that already holds both use cases build the ViewModel without providers. The
   * argument order must match the constructor.
   */
  public static TicketScratchFragmentViewModel newInstance(
      BuyMoneyTicketUseCase buyMoneyTicketUseCase,
      ResultMoneyTicketUseCase resultMoneyTicketUseCase) {
    return new TicketScratchFragmentViewModel(buyMoneyTicketUseCase, resultMoneyTicketUseCase);
  }
}
