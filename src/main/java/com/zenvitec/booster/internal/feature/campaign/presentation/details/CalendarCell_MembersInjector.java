/*
 * Gives an already-created CalendarCell its ImageLoader. injectMembers asks the provider for a
 * loader and delegates the field write to the static injectImageLoader, which can also be invoked
 * directly.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details;

import dagger.MembersInjector;

import com.zenvitec.booster.internal.library.imageloader.ImageLoader;

import javax.inject.Provider;

public final class CalendarCell_MembersInjector implements MembersInjector<CalendarCell> {
  public final Provider<ImageLoader> imageLoaderProvider;

  public CalendarCell_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<CalendarCell> create(Provider<ImageLoader> imageLoaderProvider) {
    return new CalendarCell_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(CalendarCell instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(CalendarCell instance, ImageLoader imageLoader) {
    // Later calls overwrite earlier ones, and null is accepted unchanged.
    instance.imageLoader = imageLoader;
  }
}
