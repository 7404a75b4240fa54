/*
 * Supplies an existing CampaignResultView with an ImageLoader. injectMembers fetches one loader
 * from the provider and hands it to the static injectImageLoader, which performs the actual field
 * assignment and can be called separately.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details;

import dagger.MembersInjector;

import com.zenvitec.booster.internal.library.imageloader.ImageLoader;

import javax.inject.Provider;

public final class CampaignResultView_MembersInjector implements MembersInjector<CampaignResultView> {
  public final Provider<ImageLoader> imageLoaderProvider;

  public CampaignResultView_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<CampaignResultView> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new CampaignResultView_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(CampaignResultView instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(CampaignResultView instance, ImageLoader imageLoader) {
    // The assignment overwrites any earlier loader and stores null unchanged.
    instance.imageLoader = imageLoader;
  }
}
