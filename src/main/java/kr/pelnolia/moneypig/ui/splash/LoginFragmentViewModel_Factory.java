/*
 * Builds LoginFragmentViewModel instances from two use-case providers. create() or the constructor
 * stores the providers, and each get() reads one UserRegisterUseCase and one UserLoginUseCase from
 * them and hands both to newInstance, which calls the view model constructor.
 */
package kr.pelnolia.moneypig.ui.splash;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.pelnolia.domain.usecase.user.UserLoginUseCase;
import kr.pelnolia.domain.usecase.user.UserRegisterUseCase;

public final class LoginFragmentViewModel_Factory implements Factory {
  private final Provider<UserRegisterUseCase> userRegisterUseCaseProvider;

  private final Provider<UserLoginUseCase> userLoginUseCaseProvider;

  public LoginFragmentViewModel_Factory(
      Provider<UserRegisterUseCase> userRegisterUseCaseProvider,
      Provider<UserLoginUseCase> userLoginUseCaseProvider) {
    this.userRegisterUseCaseProvider = userRegisterUseCaseProvider;
    this.userLoginUseCaseProvider = userLoginUseCaseProvider;
  }

  @Override
  public LoginFragmentViewModel get() {
    // Providers are read on each call rather than once in the constructor, so every view model
    // gets whatever the providers supply at that moment; register is passed before login to match
    // the constructor.
    return newInstance(userRegisterUseCaseProvider.get(), userLoginUseCaseProvider.get());
  }

  public static LoginFragmentViewModel_Factory create(
      Provider<UserRegisterUseCase> userRegisterUseCaseProvider,
      Provider<UserLoginUseCase> userLoginUseCaseProvider) {
    return new LoginFragmentViewModel_Factory(userRegisterUseCaseProvider, userLoginUseCaseProvider);
  }

  /**
   * Static so code that already holds both use cases can build the view model without a factory
   * instance.
   */
  public static LoginFragmentViewModel newInstance(UserRegisterUseCase userRegisterUseCase,
      UserLoginUseCase userLoginUseCase) {
    return new LoginFragmentViewModel(userRegisterUseCase, userLoginUseCase);
  }
}
