/*
 * Sets the ImageLoader field of a BoxedInformationView. This happens either through injectMembers,
 * which asks the stored provider on every call, or through the static injectImageLoader when a
 * loader is already available.
 */
package com.zenvitec.booster.internal.feature.component;

import com.zenvitec.booster.internal.library.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BoxedInformationView_MembersInjector implements MembersInjector<BoxedInformationView> {
  public final Provider<ImageLoader> imageLoaderProvider;

  public BoxedInformationView_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<BoxedInformationView> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new BoxedInformationView_MembersInjector(imageLoaderProvider);
  }

  public static void injectImageLoader(BoxedInformationView instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @Override
  public void injectMembers(BoxedInformationView instance) {
    // The provider is queried before the view is touched, so a null view fails with
    // NullPointerException only after get() has already run.
    injectImageLoader(instance, imageLoaderProvider.get());
  }
}
