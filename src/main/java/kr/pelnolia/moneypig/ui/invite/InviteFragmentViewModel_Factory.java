/*
 * Builds InviteFragmentViewModel from a single UserRecommendCountUseCase provider. Each get() asks
 * the provider again and passes the result to newInstance.
 */
package kr.pelnolia.moneypig.ui.invite;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.pelnolia.domain.usecase.user.UserRecommendCountUseCase;

public final class InviteFragmentViewModel_Factory implements Factory<InviteFragmentViewModel> {
  /**
   * A provider is stored rather than a value, so the use case is fetched again every time get() is
   * called.
   */
  private final Provider<UserRecommendCountUseCase> userRecommendCountUseCaseProvider;

  public InviteFragmentViewModel_Factory(
      Provider<UserRecommendCountUseCase> userRecommendCountUseCaseProvider) {
    this.userRecommendCountUseCaseProvider = userRecommendCountUseCaseProvider;
  }

  @Override
  public InviteFragmentViewModel get() {
    return newInstance(userRecommendCountUseCaseProvider.get());
  }

  public static InviteFragmentViewModel_Factory create(
      Provider<UserRecommendCountUseCase> userRecommendCountUseCaseProvider) {
    // Returns a new factory on every call, because each factory holds its own provider.
    return new InviteFragmentViewModel_Factory(userRecommendCountUseCaseProvider);
  }

  public static InviteFragmentViewModel newInstance(
      UserRecommendCountUseCase userRecommendCountUseCase) {
    return new InviteFragmentViewModel(userRecommendCountUseCase);
  }
}
