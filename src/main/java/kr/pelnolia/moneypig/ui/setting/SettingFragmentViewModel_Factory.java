/*
 * Builds SettingFragmentViewModel for Hilt from a Provider of UserDeleteUseCase. get takes a use
 * case from the provider and passes it to newInstance, so each call returns a new view model.
 */
package kr.pelnolia.moneypig.ui.setting;

import javax.inject.Provider;

import kr.pelnolia.domain.usecase.user.UserDeleteUseCase;

public final class SettingFragmentViewModel_Factory implements dagger.internal.Factory {
  private final Provider<UserDeleteUseCase> userDeleteUseCaseProvider;

  public SettingFragmentViewModel_Factory(Provider<UserDeleteUseCase> userDeleteUseCaseProvider) {
    this.userDeleteUseCaseProvider = userDeleteUseCaseProvider;
  }

  @Override
  public SettingFragmentViewModel get() {
    return newInstance(userDeleteUseCaseProvider.get());
  }

  public static SettingFragmentViewModel_Factory create(
      Provider<UserDeleteUseCase> userDeleteUseCaseProvider) {
    return new SettingFragmentViewModel_Factory(userDeleteUseCaseProvider);
  }

  /**
   * Builds the view model directly from a use case, without needing a provider.
   */
  public static SettingFragmentViewModel newInstance(UserDeleteUseCase userDeleteUseCase) {
    return new SettingFragmentViewModel(userDeleteUseCase);
  }
}
