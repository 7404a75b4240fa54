/*
 * Builds HomeFragmentViewModel instances for Dagger from four use-case providers that the factory
 * holds. The constructor and create only store the providers, so no use case is fetched until get
 * runs. Each get call asks every provider for a value, in constructor order, and passes the values
 * to newInstance. Whether the use cases are shared or made new on each call therefore depends on
 * the providers given.
 */
package kr.pelnolia.moneypig.ui.home;

import javax.inject.Provider;

import dagger.internal.Factory;
import kr.pelnolia.domain.usecase.point.CashPointPlanUseCase;
import kr.pelnolia.domain.usecase.point.HeartPointPlanUseCase;
import kr.pelnolia.domain.usecase.point.RewardPlanUseCase;
import kr.pelnolia.domain.usecase.user.UserProfileUseCase;

public final class HomeFragmentViewModel_Factory implements Factory {
    private final Provider<RewardPlanUseCase> rewardPlanUseCaseProvider;
    private final Provider<CashPointPlanUseCase> cashPointUseCaseProvider;
    private final Provider<HeartPointPlanUseCase> heartPointUseCaseProvider;
    private final Provider<UserProfileUseCase> userProfileUseCaseProvider;

    public HomeFragmentViewModel_Factory(Provider<RewardPlanUseCase> rewardPlanUseCaseProvider,
            Provider<CashPointPlanUseCase> cashPointUseCaseProvider,
            Provider<HeartPointPlanUseCase> heartPointUseCaseProvider,
            Provider<UserProfileUseCase> userProfileUseCaseProvider) {
        this.rewardPlanUseCaseProvider = rewardPlanUseCaseProvider;
        this.cashPointUseCaseProvider = cashPointUseCaseProvider;
        this.heartPointUseCaseProvider = heartPointUseCaseProvider;
        this.userProfileUseCaseProvider = userProfileUseCaseProvider;
    }

    public static HomeFragmentViewModel_Factory create(Provider<RewardPlanUseCase> rewardPlanUseCaseProvider,
            Provider<CashPointPlanUseCase> cashPointUseCaseProvider,
            Provider<HeartPointPlanUseCase> heartPointUseCaseProvider,
            Provider<UserProfileUseCase> userProfileUseCaseProvider) {
        return new HomeFragmentViewModel_Factory(rewardPlanUseCaseProvider, cashPointUseCaseProvider,
                heartPointUseCaseProvider, userProfileUseCaseProvider);
    }

    /**
     * Builds the view model directly from use cases that are already at hand, skipping the
     * providers. The argument order must match the HomeFragmentViewModel constructor.
     */
    public static HomeFragmentViewModel newInstance(RewardPlanUseCase rewardPlanUseCase,
            CashPointPlanUseCase cashPointUseCase, HeartPointPlanUseCase heartPointUseCase,
            UserProfileUseCase userProfileUseCase) {
        return new HomeFragmentViewModel(rewardPlanUseCase, cashPointUseCase, heartPointUseCase, userProfileUseCase);
    }

    @Override
    public HomeFragmentViewModel get() {
        // The providers are read again on every call and nothing is cached here, so two get calls
        // yield two separate view models.
        return newInstance(rewardPlanUseCaseProvider.get(), cashPointUseCaseProvider.get(),
                heartPointUseCaseProvider.get(), userProfileUseCaseProvider.get());
    }
}
