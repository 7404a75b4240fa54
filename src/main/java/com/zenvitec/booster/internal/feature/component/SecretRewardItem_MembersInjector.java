/*
 * Gives a SecretRewardItem its ImageLoader. injectMembers takes a fresh value from the provider
 * per call, and the static setter handles loaders already in hand.
 */
package com.zenvitec.booster.internal.feature.component;

import com.zenvitec.booster.internal.library.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecretRewardItem_MembersInjector implements MembersInjector<SecretRewardItem> {
  public final Provider<ImageLoader> imageLoaderProvider;

  public SecretRewardItem_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<SecretRewardItem> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new SecretRewardItem_MembersInjector(imageLoaderProvider);
  }

  /**
   * Direct assignment: the field cannot be private. A null item throws NullPointerException, and a
   * null loader is stored without complaint.
   */
  public static void injectImageLoader(SecretRewardItem instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @Override
  public void injectMembers(SecretRewardItem instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }
}
