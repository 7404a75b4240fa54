/*
 * Sets the imageLoader field of an AttendanceCampaignView that already exists rather than
 * constructing the view. injectMembers fetches one ImageLoader from the provider and routes it
 * through the static injectImageLoader, which callers can also use alone.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details;

import dagger.MembersInjector;

import com.zenvitec.booster.internal.library.imageloader.ImageLoader;

import javax.inject.Provider;

public final class AttendanceCampaignView_MembersInjector implements MembersInjector<AttendanceCampaignView> {
  public final Provider<ImageLoader> imageLoaderProvider;

  public AttendanceCampaignView_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<AttendanceCampaignView> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new AttendanceCampaignView_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(AttendanceCampaignView instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(AttendanceCampaignView instance, ImageLoader imageLoader) {
    // This overwrites any loader already in the field, and a null argument is stored as given.
    instance.imageLoader = imageLoader;
  }
}
