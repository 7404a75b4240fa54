/*
 * Builds Invite2FragmentViewModel instances from three use-case providers. Each get() pulls a
 * value from every provider again and passes them, in constructor order, to newInstance. create()
 * wraps the providers in a factory object that the injection graph can hold.
 */
package kr.pelnolia.moneypig.ui.invite;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.pelnolia.domain.usecase.user.InvitePushMessageUseCase;
import kr.pelnolia.domain.usecase.user.InviteRewardUseCase;
import kr.pelnolia.domain.usecase.user.UserRecommendCountUseCase;

public final class Invite2FragmentViewModel_Factory implements Factory<Invite2FragmentViewModel> {
  /**
   * Providers are stored rather than values, so every get() asks them again. Whether that returns
   * a shared or a new use case depends on how each provider is scoped.
   */
  private final Provider<UserRecommendCountUseCase> userRecommendCountUseCaseProvider;

  private final Provider<InvitePushMessageUseCase> invitePushMessageUseCaseProvider;

  private final Provider<InviteRewardUseCase> inviteRewardUseCaseProvider;

  public Invite2FragmentViewModel_Factory(
      Provider<UserRecommendCountUseCase> userRecommendCountUseCaseProvider,
      Provider<InvitePushMessageUseCase> invitePushMessageUseCaseProvider,
      Provider<InviteRewardUseCase> inviteRewardUseCaseProvider) {
    this.userRecommendCountUseCaseProvider = userRecommendCountUseCaseProvider;
    this.invitePushMessageUseCaseProvider = invitePushMessageUseCaseProvider;
    this.inviteRewardUseCaseProvider = inviteRewardUseCaseProvider;
  }

  @Override
  public Invite2FragmentViewModel get() {
    // The argument order must match newInstance and the view model constructor: recommend count,
    // push message, then reward.
    return newInstance(userRecommendCountUseCaseProvider.get(), invitePushMessageUseCaseProvider.get(), inviteRewardUseCaseProvider.get());
  }

  public static Invite2FragmentViewModel_Factory create(
      Provider<UserRecommendCountUseCase> userRecommendCountUseCaseProvider,
      Provider<InvitePushMessageUseCase> invitePushMessageUseCaseProvider,
      Provider<InviteRewardUseCase> inviteRewardUseCaseProvider) {
    // Returns a new factory on every call. Unlike the no-argument factories, there is no shared
    // instance, because each factory holds its own providers.
    return new Invite2FragmentViewModel_Factory(userRecommendCountUseCaseProvider, invitePushMessageUseCaseProvider, inviteRewardUseCaseProvider);
  }

  public static Invite2FragmentViewModel newInstance(
      UserRecommendCountUseCase userRecommendCountUseCase,
      InvitePushMessageUseCase invitePushMessageUseCase, InviteRewardUseCase inviteRewardUseCase) {
    // Builds the view model directly, without providers, when the use cases are already at hand.
    return new Invite2FragmentViewModel(userRecommendCountUseCase, invitePushMessageUseCase, inviteRewardUseCase);
  }
}
