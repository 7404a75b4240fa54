/*
 * Sets a PopUpDialog's ImageLoader. injectMembers asks the stored provider on each call, while the
 * static injectImageLoader sets a loader the caller supplies.
 */
package com.zenvitec.booster.internal.feature.component;

import com.zenvitec.booster.internal.library.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PopUpDialog_MembersInjector implements MembersInjector<PopUpDialog> {
  public final Provider<ImageLoader> imageLoaderProvider;

  public PopUpDialog_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<PopUpDialog> create(Provider<ImageLoader> imageLoaderProvider) {
    return new PopUpDialog_MembersInjector(imageLoaderProvider);
  }

  public static void injectImageLoader(PopUpDialog instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @Override
  public void injectMembers(PopUpDialog instance) {
    // get() runs before the dialog is accessed, so a null dialog throws NullPointerException only
    // after the provider was queried.
    injectImageLoader(instance, imageLoaderProvider.get());
  }
}
