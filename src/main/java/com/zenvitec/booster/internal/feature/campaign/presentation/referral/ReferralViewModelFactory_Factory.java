/*
 * Builds ReferralViewModelFactory objects. The constructor or create stores five providers. get()
 * resolves each provider and passes the results to newInstance, which calls the
 * ReferralViewModelFactory constructor. The referral String arrives through a provider just like
 * the three use cases and the brand color theme, so whichever binding supplies that String decides
 * the value the view model factory receives.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.referral;

import com.zenvitec.booster.internal.feature.campaign.domain.usecase.AuthorizeReferral;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaign;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.VerifyReferral;
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBrandColorTheme;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReferralViewModelFactory_Factory implements Factory<ReferralViewModelFactory> {
  public final Provider<FetchBrandColorTheme> fetchBrandColorThemeProvider;

  public final Provider<FetchCampaign> fetchCampaignProvider;

  public final Provider<VerifyReferral> verifyReferralProvider;

  public final Provider<AuthorizeReferral> authorizeReferralProvider;

  /**
   * No value is cached here: this provider is asked again on every get(), so the String can differ
   * between view model factories if its binding returns different values.
   */
  public final Provider<String> referralStringProvider;

  public ReferralViewModelFactory_Factory(Provider<FetchBrandColorTheme> fetchBrandColorThemeProvider,
      Provider<FetchCampaign> fetchCampaignProvider,
      Provider<VerifyReferral> verifyReferralProvider,
      Provider<AuthorizeReferral> authorizeReferralProvider,
      Provider<String> referralStringProvider) {
    this.fetchBrandColorThemeProvider = fetchBrandColorThemeProvider;
    this.fetchCampaignProvider = fetchCampaignProvider;
    this.verifyReferralProvider = verifyReferralProvider;
    this.authorizeReferralProvider = authorizeReferralProvider;
    this.referralStringProvider = referralStringProvider;
  }

  @Override
  public ReferralViewModelFactory get() {
    // Java evaluates arguments left to right, so the providers are queried in parameter order. If
    // one throws, the later ones are never queried and no factory is built. Each successful call
    // returns a new instance, because newInstance always uses new.
    return newInstance(fetchBrandColorThemeProvider.get(), fetchCampaignProvider.get(), verifyReferralProvider.get(), authorizeReferralProvider.get(), referralStringProvider.get());
  }

  public static ReferralViewModelFactory_Factory create(
      Provider<FetchBrandColorTheme> fetchBrandColorThemeProvider,
      Provider<FetchCampaign> fetchCampaignProvider,
      Provider<VerifyReferral> verifyReferralProvider,
      Provider<AuthorizeReferral> authorizeReferralProvider,
      Provider<String> referralStringProvider) {
    return new ReferralViewModelFactory_Factory(fetchBrandColorThemeProvider, fetchCampaignProvider, verifyReferralProvider, authorizeReferralProvider, referralStringProvider);
  }

  /**
   * Static path for callers that already hold all five dependencies and want to skip the
   * providers. It performs no null checks of its own.
   */
  public static ReferralViewModelFactory newInstance(
      FetchBrandColorTheme fetchBrandColorTheme, FetchCampaign fetchCampaign,
      VerifyReferral verifyReferral, AuthorizeReferral authorizeReferral, String referralString) {
    return new ReferralViewModelFactory(fetchBrandColorTheme, fetchCampaign, verifyReferral, authorizeReferral, referralString);
  }
}
