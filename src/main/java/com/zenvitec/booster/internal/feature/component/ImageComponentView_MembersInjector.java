/*
 * Supplies an ImageComponentView with its ImageLoader. injectMembers queries the provider each
 * time it runs, and the static injectImageLoader sets a loader the caller already holds.
 */
package com.zenvitec.booster.internal.feature.component;

import com.zenvitec.booster.internal.library.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageComponentView_MembersInjector implements MembersInjector<ImageComponentView> {
  public final Provider<ImageLoader> imageLoaderProvider;

  public ImageComponentView_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ImageComponentView> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new ImageComponentView_MembersInjector(imageLoaderProvider);
  }

  /**
   * Plain assignment with no checks: a null view throws NullPointerException, a null loader is
   * stored, and the field cannot be private.
   */
  public static void injectImageLoader(ImageComponentView instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @Override
  public void injectMembers(ImageComponentView instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }
}
