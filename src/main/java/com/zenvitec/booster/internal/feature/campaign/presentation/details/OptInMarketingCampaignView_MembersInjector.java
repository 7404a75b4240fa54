/*
 * Assigns an ImageLoader to an OptInMarketingCampaignView that has already been created.
 * injectMembers obtains the loader from its provider on each call and passes it to the static
 * injectImageLoader, which holds the only write to the view's field.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details;

import dagger.MembersInjector;

import com.zenvitec.booster.internal.library.imageloader.ImageLoader;

import javax.inject.Provider;

public final class OptInMarketingCampaignView_MembersInjector implements MembersInjector<OptInMarketingCampaignView> {
  public final Provider<ImageLoader> imageLoaderProvider;

  public OptInMarketingCampaignView_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<OptInMarketingCampaignView> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new OptInMarketingCampaignView_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(OptInMarketingCampaignView instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(OptInMarketingCampaignView instance,
      ImageLoader imageLoader) {
    // Repeated injection replaces the stored loader, and null goes in without any check.
    instance.imageLoader = imageLoader;
  }
}
