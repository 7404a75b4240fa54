/*
 * Builds ExchangeHomeFragmentViewModel instances on demand: each get call asks the stored provider
 * for a GetStoreGoodsUseCase and passes it to newInstance. Two get calls therefore give two
 * separate view models, each built with whatever the provider returned at that moment.
 */
package kr.pelnolia.moneypig.ui.exchange;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.pelnolia.domain.usecase.exchange.GetStoreGoodsUseCase;

public final class ExchangeHomeFragmentViewModel_Factory implements Factory {
  /**
   * Read on every get call, not once at construction.
   */
  private final Provider<GetStoreGoodsUseCase> storeGoodsUseCaseProvider;

  public ExchangeHomeFragmentViewModel_Factory(
      Provider<GetStoreGoodsUseCase> storeGoodsUseCaseProvider) {
    this.storeGoodsUseCaseProvider = storeGoodsUseCaseProvider;
  }

  @Override
  public ExchangeHomeFragmentViewModel get() {
    return newInstance(storeGoodsUseCaseProvider.get());
  }

  /**
   * Only wraps the provider; no use case is fetched until get runs.
   */
  public static ExchangeHomeFragmentViewModel_Factory create(
      Provider<GetStoreGoodsUseCase> storeGoodsUseCaseProvider) {
    return new ExchangeHomeFragmentViewModel_Factory(storeGoodsUseCaseProvider);
  }

  public static ExchangeHomeFragmentViewModel newInstance(
      GetStoreGoodsUseCase storeGoodsUseCase) {
    return new ExchangeHomeFragmentViewModel(storeGoodsUseCase);
  }
}
