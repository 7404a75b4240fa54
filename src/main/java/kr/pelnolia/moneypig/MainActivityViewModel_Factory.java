/*
 * Builds MainActivityViewModel from eleven use cases, each reached through a javax.inject
 * Provider. The graph calls create once with the providers. Each get then asks every provider for
 * an instance and passes them to newInstance, which calls the view-model constructor directly.
 * Because each get calls Provider.get afresh, whether use-case instances are shared between view
 * models depends on how each provider is scoped, not on this class. The argument order in the
 * constructor, create, newInstance and get must stay aligned with MainActivityViewModel's
 * constructor.
 */
package kr.pelnolia.moneypig;

import javax.inject.Provider;

import dagger.internal.Factory;

import kr.pelnolia.domain.usecase.daro.GetEcpmUseCase;
import kr.pelnolia.domain.usecase.hidden_mission.HiddenMissionStatusUseCase;
import kr.pelnolia.domain.usecase.point.CashPointBalanceUseCase;
import kr.pelnolia.domain.usecase.point.FirstDrawStatusUseCase;
import kr.pelnolia.domain.usecase.point.GetTodayMoneyRankUseCase;
import kr.pelnolia.domain.usecase.roulette.RouletteCommentUseCase;
import kr.pelnolia.domain.usecase.roulette.RouletteCompleteUseCase;
import kr.pelnolia.domain.usecase.roulette.RouletteStatusUseCase;
import kr.pelnolia.domain.usecase.roulette.RouletteTryUseCase;
import kr.pelnolia.domain.usecase.roulette.RouletteWinnerUseCase;
import kr.pelnolia.domain.usecase.user.UserFcmUseCase;

public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  /**
   * These fields are final and set only by the constructor. None of them caches a result, so each
   * is queried again on every get.
   */
  private final Provider<GetEcpmUseCase> getEcpmUseCaseProvider;

  private final Provider<UserFcmUseCase> userFcmUseCaseProvider;

  private final Provider<CashPointBalanceUseCase> cashPointBalanceUseCaseProvider;

  private final Provider<RouletteCommentUseCase> rouletteCommentUseCaseProvider;

  private final Provider<RouletteCompleteUseCase> rouletteCompleteUseCaseProvider;

  private final Provider<RouletteStatusUseCase> rouletteStatusUseCaseProvider;

  private final Provider<RouletteTryUseCase> rouletteTryUseCaseProvider;

  private final Provider<RouletteWinnerUseCase> rouletteWinnerUseCaseProvider;

  private final Provider<HiddenMissionStatusUseCase> hiddenMissionStatusUseCaseProvider;

  private final Provider<FirstDrawStatusUseCase> firstDrawStatusUseCaseProvider;

  /**
   * Named without the Get prefix of its type, GetTodayMoneyRankUseCase; it feeds the last
   * constructor argument.
   */
  private final Provider<GetTodayMoneyRankUseCase> todayMoneyRankUseCaseProvider;

  public MainActivityViewModel_Factory(Provider<GetEcpmUseCase> getEcpmUseCaseProvider,
      Provider<UserFcmUseCase> userFcmUseCaseProvider,
      Provider<CashPointBalanceUseCase> cashPointBalanceUseCaseProvider,
      Provider<RouletteCommentUseCase> rouletteCommentUseCaseProvider,
      Provider<RouletteCompleteUseCase> rouletteCompleteUseCaseProvider,
      Provider<RouletteStatusUseCase> rouletteStatusUseCaseProvider,
      Provider<RouletteTryUseCase> rouletteTryUseCaseProvider,
      Provider<RouletteWinnerUseCase> rouletteWinnerUseCaseProvider,
      Provider<HiddenMissionStatusUseCase> hiddenMissionStatusUseCaseProvider,
      Provider<FirstDrawStatusUseCase> firstDrawStatusUseCaseProvider,
      Provider<GetTodayMoneyRankUseCase> todayMoneyRankUseCaseProvider) {
    // No null checks here, so a null provider only surfaces as a NullPointerException when get
    // first calls it.
    this.getEcpmUseCaseProvider = getEcpmUseCaseProvider;
    this.userFcmUseCaseProvider = userFcmUseCaseProvider;
    this.cashPointBalanceUseCaseProvider = cashPointBalanceUseCaseProvider;
    this.rouletteCommentUseCaseProvider = rouletteCommentUseCaseProvider;
    this.rouletteCompleteUseCaseProvider = rouletteCompleteUseCaseProvider;
    this.rouletteStatusUseCaseProvider = rouletteStatusUseCaseProvider;
    this.rouletteTryUseCaseProvider = rouletteTryUseCaseProvider;
    this.rouletteWinnerUseCaseProvider = rouletteWinnerUseCaseProvider;
    this.hiddenMissionStatusUseCaseProvider = hiddenMissionStatusUseCaseProvider;
    this.firstDrawStatusUseCaseProvider = firstDrawStatusUseCaseProvider;
    this.todayMoneyRankUseCaseProvider = todayMoneyRankUseCaseProvider;
  }

  /**
   * Static entry point for the graph. It forwards to the constructor, so each call yields a new
   * factory holding the same providers.
   */
  public static MainActivityViewModel_Factory create(
      Provider<GetEcpmUseCase> getEcpmUseCaseProvider,
      Provider<UserFcmUseCase> userFcmUseCaseProvider,
      Provider<CashPointBalanceUseCase> cashPointBalanceUseCaseProvider,
      Provider<RouletteCommentUseCase> rouletteCommentUseCaseProvider,
      Provider<RouletteCompleteUseCase> rouletteCompleteUseCaseProvider,
      Provider<RouletteStatusUseCase> rouletteStatusUseCaseProvider,
      Provider<RouletteTryUseCase> rouletteTryUseCaseProvider,
      Provider<RouletteWinnerUseCase> rouletteWinnerUseCaseProvider,
      Provider<HiddenMissionStatusUseCase> hiddenMissionStatusUseCaseProvider,
      Provider<FirstDrawStatusUseCase> firstDrawStatusUseCaseProvider,
      Provider<GetTodayMoneyRankUseCase> todayMoneyRankUseCaseProvider) {
    return new MainActivityViewModel_Factory(getEcpmUseCaseProvider, userFcmUseCaseProvider, cashPointBalanceUseCaseProvider, rouletteCommentUseCaseProvider, rouletteCompleteUseCaseProvider, rouletteStatusUseCaseProvider, rouletteTryUseCaseProvider, rouletteWinnerUseCaseProvider, hiddenMissionStatusUseCaseProvider, firstDrawStatusUseCaseProvider, todayMoneyRankUseCaseProvider);
  }

  /**
   * Takes ready use-case instances instead of providers, so a view model can be built without any
   * Provider at all.
   */
  public static MainActivityViewModel newInstance(GetEcpmUseCase getEcpmUseCase,
      UserFcmUseCase userFcmUseCase, CashPointBalanceUseCase cashPointBalanceUseCase,
      RouletteCommentUseCase rouletteCommentUseCase,
      RouletteCompleteUseCase rouletteCompleteUseCase,
      RouletteStatusUseCase rouletteStatusUseCase, RouletteTryUseCase rouletteTryUseCase,
      RouletteWinnerUseCase rouletteWinnerUseCase,
      HiddenMissionStatusUseCase hiddenMissionStatusUseCase,
      FirstDrawStatusUseCase firstDrawStatusUseCase,
      GetTodayMoneyRankUseCase todayMoneyRankUseCase) {
    return new MainActivityViewModel(getEcpmUseCase, userFcmUseCase, cashPointBalanceUseCase, rouletteCommentUseCase, rouletteCompleteUseCase, rouletteStatusUseCase, rouletteTryUseCase, rouletteWinnerUseCase, hiddenMissionStatusUseCase, firstDrawStatusUseCase, todayMoneyRankUseCase);
  }

  @Override
  public MainActivityViewModel get() {
    // Java evaluates these arguments left to right. If one provider throws, the later ones are not
    // called and no view model is created.
    return newInstance(getEcpmUseCaseProvider.get(), userFcmUseCaseProvider.get(), cashPointBalanceUseCaseProvider.get(), rouletteCommentUseCaseProvider.get(), rouletteCompleteUseCaseProvider.get(), rouletteStatusUseCaseProvider.get(), rouletteTryUseCaseProvider.get(), rouletteWinnerUseCaseProvider.get(), hiddenMissionStatusUseCaseProvider.get(), firstDrawStatusUseCaseProvider.get(), todayMoneyRankUseCaseProvider.get());
  }
}
