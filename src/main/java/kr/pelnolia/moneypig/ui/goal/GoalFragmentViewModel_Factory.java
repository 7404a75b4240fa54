/*
 * Builds a GoalFragmentViewModel from three use-case providers: point history, today money rank
 * and total money rank. The providers are kept from construction, and each get resolves all three
 * and forwards them to newInstance in that same order, which must match the view model
 * constructor's parameter order.
 */
package kr.pelnolia.moneypig.ui.goal;

import javax.inject.Provider;

import dagger.internal.Factory;
import kr.pelnolia.domain.usecase.point.GetPointHistoryUseCase;
import kr.pelnolia.domain.usecase.point.GetTodayMoneyRankUseCase;
import kr.pelnolia.domain.usecase.point.GetTotalMoneyRankUseCase;

public final class GoalFragmentViewModel_Factory implements Factory {
  private final Provider<GetPointHistoryUseCase> getPointHistoryUseCaseProvider;

  private final Provider<GetTodayMoneyRankUseCase> todayMoneyRankUseCaseProvider;

  private final Provider<GetTotalMoneyRankUseCase> totalMoneyRankUseCaseProvider;

  public GoalFragmentViewModel_Factory(
      Provider<GetPointHistoryUseCase> getPointHistoryUseCaseProvider,
      Provider<GetTodayMoneyRankUseCase> todayMoneyRankUseCaseProvider,
      Provider<GetTotalMoneyRankUseCase> totalMoneyRankUseCaseProvider) {
    this.getPointHistoryUseCaseProvider = getPointHistoryUseCaseProvider;
    this.todayMoneyRankUseCaseProvider = todayMoneyRankUseCaseProvider;
    this.totalMoneyRankUseCaseProvider = totalMoneyRankUseCaseProvider;
  }

  @Override
  public GoalFragmentViewModel get() {
    // All three providers are resolved on every call; if one throws, the view model is never
    // constructed.
    return newInstance(getPointHistoryUseCaseProvider.get(), todayMoneyRankUseCaseProvider.get(), totalMoneyRankUseCaseProvider.get());
  }

  /**
   * Only wraps the providers; no use case is resolved until get runs.
   */
  public static GoalFragmentViewModel_Factory create(
      Provider<GetPointHistoryUseCase> getPointHistoryUseCaseProvider,
      Provider<GetTodayMoneyRankUseCase> todayMoneyRankUseCaseProvider,
      Provider<GetTotalMoneyRankUseCase> totalMoneyRankUseCaseProvider) {
    return new GoalFragmentViewModel_Factory(getPointHistoryUseCaseProvider, todayMoneyRankUseCaseProvider, totalMoneyRankUseCaseProvider);
  }

  public static GoalFragmentViewModel newInstance(
      GetPointHistoryUseCase getPointHistoryUseCase,
      GetTodayMoneyRankUseCase getTodayMoneyRankUseCase,
      GetTotalMoneyRankUseCase getTotalMoneyRankUseCase) {
    // Arguments go history, today rank, total rank; the two rank use cases have distinct types, so
    // a swapped order would not compile.
    return new GoalFragmentViewModel(getPointHistoryUseCase, getTodayMoneyRankUseCase, getTotalMoneyRankUseCase);
  }
}
