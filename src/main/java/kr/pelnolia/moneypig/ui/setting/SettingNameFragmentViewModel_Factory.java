/*
 * Builds SettingNameFragmentViewModel for Hilt from a Provider of UserProfileUseCase. get takes a
 * use case from the provider and passes it to newInstance, and create wraps a given provider in a
 * new factory.
 */
package kr.pelnolia.moneypig.ui.setting;

import javax.inject.Provider;

import kr.pelnolia.domain.usecase.user.UserProfileUseCase;

public final class SettingNameFragmentViewModel_Factory implements dagger.internal.Factory {
  private final Provider<UserProfileUseCase> userProfileUseCaseProvider;

  public SettingNameFragmentViewModel_Factory(
      Provider<UserProfileUseCase> userProfileUseCaseProvider) {
    this.userProfileUseCaseProvider = userProfileUseCaseProvider;
  }

  @Override
  public SettingNameFragmentViewModel get() {
    // Each call creates a new view model. Whether the use case is shared between them depends on
    // the provider's scope.
    return newInstance(userProfileUseCaseProvider.get());
  }

  public static SettingNameFragmentViewModel_Factory create(
      Provider<UserProfileUseCase> userProfileUseCaseProvider) {
    return new SettingNameFragmentViewModel_Factory(userProfileUseCaseProvider);
  }

  public static SettingNameFragmentViewModel newInstance(UserProfileUseCase userProfileUseCase) {
    return new SettingNameFragmentViewModel(userProfileUseCase);
  }
}
