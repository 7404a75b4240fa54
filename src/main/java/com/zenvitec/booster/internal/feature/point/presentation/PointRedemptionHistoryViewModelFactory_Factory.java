/*
 * Builds PointRedemptionHistoryViewModelFactory objects from four providers: the point unit use
 * case, the redemption history use case, the brand color theme use case and a String. get reads
 * all four providers in declaration order and passes the values to newInstance. newInstance hands
 * them unchanged to the constructor, with the string as appId. Nothing is resolved at construction
 * or in create, so a failing provider only shows up when get is called.
 */
package com.zenvitec.booster.internal.feature.point.presentation;

import dagger.internal.Factory;

import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBrandColorTheme;
import com.zenvitec.booster.internal.feature.point.domain.FetchPointRedemptionHistories;
import com.zenvitec.booster.internal.feature.point.domain.FetchPointUnit;

import javax.inject.Provider;

public final class PointRedemptionHistoryViewModelFactory_Factory implements Factory {
  public final Provider<FetchPointUnit> fetchPointUnitProvider;

  public final Provider<FetchPointRedemptionHistories> fetchPointRedemptionHistoriesProvider;

  public final Provider<FetchBrandColorTheme> fetchBrandColorThemeProvider;

  /**
   * Unlike the other three, this provider is typed only as String, so its meaning comes from its
   * position. It is the fourth argument, named appId in newInstance.
   */
  public final Provider<String> stringProvider;

  public PointRedemptionHistoryViewModelFactory_Factory(
      Provider<FetchPointUnit> fetchPointUnitProvider,
      Provider<FetchPointRedemptionHistories> fetchPointRedemptionHistoriesProvider,
      Provider<FetchBrandColorTheme> fetchBrandColorThemeProvider,
      Provider<String> stringProvider) {
    this.fetchPointUnitProvider = fetchPointUnitProvider;
    this.fetchPointRedemptionHistoriesProvider = fetchPointRedemptionHistoriesProvider;
    this.fetchBrandColorThemeProvider = fetchBrandColorThemeProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public PointRedemptionHistoryViewModelFactory get() {
    // Each call builds a new view model factory. If one provider throws, the providers after it in
    // the argument list are not read.
    return newInstance(fetchPointUnitProvider.get(), fetchPointRedemptionHistoriesProvider.get(), fetchBrandColorThemeProvider.get(), stringProvider.get());
  }

  public static PointRedemptionHistoryViewModelFactory_Factory create(
      Provider<FetchPointUnit> fetchPointUnitProvider,
      Provider<FetchPointRedemptionHistories> fetchPointRedemptionHistoriesProvider,
      Provider<FetchBrandColorTheme> fetchBrandColorThemeProvider,
      Provider<String> stringProvider) {
    return new PointRedemptionHistoryViewModelFactory_Factory(fetchPointUnitProvider, fetchPointRedemptionHistoriesProvider, fetchBrandColorThemeProvider, stringProvider);
  }

  public static PointRedemptionHistoryViewModelFactory newInstance(
      FetchPointUnit fetchPointUnit, FetchPointRedemptionHistories fetchPointRedemptionHistories,
      FetchBrandColorTheme fetchBrandColorTheme, String appId) {
    return new PointRedemptionHistoryViewModelFactory(fetchPointUnit, fetchPointRedemptionHistories, fetchBrandColorTheme, appId);
  }
}
