/*
 * Sets the injectable fields of an existing GifticonActivity: the local user data source through
 * the helper on NotificationEntryActivity_MembersInjector, and the ImageLoader through
 * injectImageLoader in this class. The instance must already be constructed, since the setters
 * only write its fields and never create it.
 */
package com.zenvitec.booster.internal.feature.gifticon.presentation;

import com.zenvitec.booster.internal.feature.notification.presentation.NotificationEntryActivity_MembersInjector;
import com.zenvitec.booster.internal.feature.user.domain.LocalUserDataSource;
import com.zenvitec.booster.internal.library.imageloader.ImageLoader;

import javax.inject.Provider;

public final class GifticonActivity_MembersInjector implements dagger.MembersInjector {
  public final Provider localUserDataSourceProvider;

  public final Provider imageLoaderProvider;

  public GifticonActivity_MembersInjector(Provider<LocalUserDataSource> localUserDataSourceProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.localUserDataSourceProvider = localUserDataSourceProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // A non-GifticonActivity argument fails here with ClassCastException before any field is set.
    injectMembers((GifticonActivity) instance);
  }

  public void injectMembers(GifticonActivity instance) {
    NotificationEntryActivity_MembersInjector.injectLocalUserDataSource(instance, (LocalUserDataSource) localUserDataSourceProvider.get());
    injectImageLoader(instance, (ImageLoader) imageLoaderProvider.get());
  }

  public static dagger.MembersInjector create(Provider<LocalUserDataSource> localUserDataSourceProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new GifticonActivity_MembersInjector(localUserDataSourceProvider, imageLoaderProvider);
  }

  /**
   * Writes the field directly, so imageLoader must stay non-private and visible from this package.
   */
  public static void injectImageLoader(GifticonActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
