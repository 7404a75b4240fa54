/*
 * Builds TutorialFragmentViewModel instances from three use-case providers. create wraps the
 * providers in a factory. Each get then pulls one value from every provider and passes them to
 * newInstance, so this class builds a new view model on every call and caches nothing. newInstance
 * can also be called directly when the three use cases are already at hand.
 */
package kr.pelnolia.moneypig.ui.splash;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.pelnolia.domain.usecase.user.CompleteTutorialUseCase;
import kr.pelnolia.domain.usecase.user.UserLoginUseCase;
import kr.pelnolia.domain.usecase.user.UserRegisterUseCase;

public final class TutorialFragmentViewModel_Factory implements Factory {
  private final Provider<UserRegisterUseCase> userRegisterUseCaseProvider;

  private final Provider<UserLoginUseCase> userLoginUseCaseProvider;

  private final Provider<CompleteTutorialUseCase> completeTutorialUseCaseProvider;

  public TutorialFragmentViewModel_Factory(Provider<UserRegisterUseCase> userRegisterUseCaseProvider,
      Provider<UserLoginUseCase> userLoginUseCaseProvider,
      Provider<CompleteTutorialUseCase> completeTutorialUseCaseProvider) {
    this.userRegisterUseCaseProvider = userRegisterUseCaseProvider;
    this.userLoginUseCaseProvider = userLoginUseCaseProvider;
    this.completeTutorialUseCaseProvider = completeTutorialUseCaseProvider;
  }

  @Override
  public TutorialFragmentViewModel get() {
    // Providers are queried in constructor order: register, then login, then complete-tutorial.
    // Each provider decides whether its get returns a new use case or a shared one.
    return newInstance(userRegisterUseCaseProvider.get(), userLoginUseCaseProvider.get(), completeTutorialUseCaseProvider.get());
  }

  public static TutorialFragmentViewModel_Factory create(
      Provider<UserRegisterUseCase> userRegisterUseCaseProvider,
      Provider<UserLoginUseCase> userLoginUseCaseProvider,
      Provider<CompleteTutorialUseCase> completeTutorialUseCaseProvider) {
    return new TutorialFragmentViewModel_Factory(userRegisterUseCaseProvider, userLoginUseCaseProvider, completeTutorialUseCaseProvider);
  }

  public static TutorialFragmentViewModel newInstance(UserRegisterUseCase userRegisterUseCase,
      UserLoginUseCase userLoginUseCase, CompleteTutorialUseCase completeTutorialUseCase) {
    return new TutorialFragmentViewModel(userRegisterUseCase, userLoginUseCase, completeTutorialUseCase);
  }
}
