/*
 * Builds WinnerMessageDialogViewModel instances from a provider of WinnerMessageUseCase. create
 * wraps the provider in a new factory. Each get asks the provider for a use case and passes it to
 * newInstance, which calls the constructor.
 */
package kr.pelnolia.moneypig.ui.benefit.ticket.dialog;

import javax.inject.Provider;

import kr.pelnolia.domain.usecase.money_ticket.WinnerMessageUseCase;

public final class WinnerMessageDialogViewModel_Factory implements dagger.internal.Factory {
  private final Provider<WinnerMessageUseCase> winnerMessageUseCaseProvider;

  public WinnerMessageDialogViewModel_Factory(
      Provider<WinnerMessageUseCase> winnerMessageUseCaseProvider) {
    this.winnerMessageUseCaseProvider = winnerMessageUseCaseProvider;
  }

  @Override
  public WinnerMessageDialogViewModel get() {
    // The provider is queried on every call, not once at construction, so each view model receives
    // whatever the provider returns at that moment.
    return newInstance(winnerMessageUseCaseProvider.get());
  }

  public static WinnerMessageDialogViewModel_Factory create(
      Provider<WinnerMessageUseCase> winnerMessageUseCaseProvider) {
    return new WinnerMessageDialogViewModel_Factory(winnerMessageUseCaseProvider);
  }

  public static WinnerMessageDialogViewModel newInstance(WinnerMessageUseCase winnerMessageUseCase) {
    return new WinnerMessageDialogViewModel(winnerMessageUseCase);
  }
}
