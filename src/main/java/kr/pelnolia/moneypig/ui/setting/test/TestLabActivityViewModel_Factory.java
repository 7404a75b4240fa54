/*
 * Builds TestLabActivityViewModel from two providers, one for CashPointUseCase and one for
 * UserDeleteAdminUseCase. get() resolves both providers and delegates to newInstance(). Unlike the
 * no-argument factories, create() makes a new factory on every call.
 */
package kr.pelnolia.moneypig.ui.setting.test;

import javax.inject.Provider;

import dagger.internal.Factory;
import kr.pelnolia.domain.usecase.point.CashPointUseCase;
import kr.pelnolia.domain.usecase.user.UserDeleteAdminUseCase;

public final class TestLabActivityViewModel_Factory implements Factory<TestLabActivityViewModel> {
  /**
   * Providers are held, not use-case instances, so each get() asks for a use case anew.
   */
  private final Provider<CashPointUseCase> cashPointUseCaseProvider;

  private final Provider<UserDeleteAdminUseCase> userDeleteAdminUseCaseProvider;

  public TestLabActivityViewModel_Factory(
      Provider<CashPointUseCase> cashPointUseCaseProvider,
      Provider<UserDeleteAdminUseCase> userDeleteAdminUseCaseProvider) {
    this.cashPointUseCaseProvider = cashPointUseCaseProvider;
    this.userDeleteAdminUseCaseProvider = userDeleteAdminUseCaseProvider;
  }

  @Override
  public TestLabActivityViewModel get() {
    // Resolves cashPoint first, then userDeleteAdmin, on every call. Each ViewModel gets whatever
    // each provider returns at that moment.
    return newInstance(cashPointUseCaseProvider.get(), userDeleteAdminUseCaseProvider.get());
  }

  public static TestLabActivityViewModel_Factory create(
      Provider<CashPointUseCase> cashPointUseCaseProvider,
      Provider<UserDeleteAdminUseCase> userDeleteAdminUseCaseProvider) {
    return new TestLabActivityViewModel_Factory(cashPointUseCaseProvider, userDeleteAdminUseCaseProvider);
  }

  /**
   * Static and provider-free, so a ViewModel can be built directly from ready use cases. Argument
   * order matches the constructor.
   */
  public static TestLabActivityViewModel newInstance(CashPointUseCase cpuc,
      UserDeleteAdminUseCase udauc) {
    return new TestLabActivityViewModel(cpuc, udauc);
  }
}
