/*
 * Builds RecommendFragmentViewModel from a single UserRecommendUseCase provider. The provider is
 * stored at construction, and each get() reads it and passes the result to newInstance, which
 * calls the constructor directly.
 */
package kr.pelnolia.moneypig.ui.splash;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.pelnolia.domain.usecase.user.UserRecommendUseCase;

public final class RecommendFragmentViewModel_Factory implements Factory {
  private final Provider<UserRecommendUseCase> userRecommendUseCaseProvider;

  public RecommendFragmentViewModel_Factory(
      Provider<UserRecommendUseCase> userRecommendUseCaseProvider) {
    this.userRecommendUseCaseProvider = userRecommendUseCaseProvider;
  }

  @Override
  public RecommendFragmentViewModel get() {
    // The provider is read on every call, so each view model gets the use case the provider
    // returns at that moment.
    return newInstance(userRecommendUseCaseProvider.get());
  }

  public static RecommendFragmentViewModel_Factory create(
      Provider<UserRecommendUseCase> userRecommendUseCaseProvider) {
    return new RecommendFragmentViewModel_Factory(userRecommendUseCaseProvider);
  }

  /**
   * Static entry for callers that already hold a use case and need no provider.
   */
  public static RecommendFragmentViewModel newInstance(UserRecommendUseCase userRecommendUseCase) {
    return new RecommendFragmentViewModel(userRecommendUseCase);
  }
}
