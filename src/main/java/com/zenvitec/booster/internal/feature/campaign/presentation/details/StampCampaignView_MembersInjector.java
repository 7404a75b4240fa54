/*
 * Provides an existing StampCampaignView with its ImageLoader. injectMembers fetches a loader from
 * the provider and forwards it to the static injectImageLoader, which does the field write and may
 * be called directly.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details;

import dagger.MembersInjector;

import com.zenvitec.booster.internal.library.imageloader.ImageLoader;

import javax.inject.Provider;

public final class StampCampaignView_MembersInjector implements MembersInjector<StampCampaignView> {
  public final Provider<ImageLoader> imageLoaderProvider;

  public StampCampaignView_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<StampCampaignView> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new StampCampaignView_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(StampCampaignView instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(StampCampaignView instance, ImageLoader imageLoader) {
    // This overwrites whatever loader was there, and null is kept as given.
    instance.imageLoader = imageLoader;
  }
}
