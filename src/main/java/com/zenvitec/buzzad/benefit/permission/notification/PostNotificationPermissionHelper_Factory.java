/*
 * Dagger factory that builds a PostNotificationPermissionHelper from three dependencies: an
 * Android Context, a PostNotificationPreferenceStore and a BuzzPermission. get draws one value
 * from each provider and passes them to the static newInstance, which calls the constructor. Each
 * get returns a new helper, and nothing is kept between calls.
 */
package com.zenvitec.buzzad.benefit.permission.notification;

import dagger.internal.Factory;

import android.content.Context;

import com.zenvitec.permission.BuzzPermission;

import javax.inject.Provider;

public final class PostNotificationPermissionHelper_Factory implements Factory<PostNotificationPermissionHelper> {
  public final Provider<Context> contextProvider;

  public final Provider<PostNotificationPreferenceStore> preferenceStoreProvider;

  public final Provider<BuzzPermission> permissionProvider;

  public PostNotificationPermissionHelper_Factory(Provider<Context> contextProvider,
      Provider<PostNotificationPreferenceStore> preferenceStoreProvider,
      Provider<BuzzPermission> permissionProvider) {
    this.contextProvider = contextProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.permissionProvider = permissionProvider;
  }

  @Override
  public PostNotificationPermissionHelper get() {
    // Arguments are taken in constructor order (context, preference store, permission), and each
    // provider is invoked once per get.
    return newInstance(contextProvider.get(), preferenceStoreProvider.get(), permissionProvider.get());
  }

  /**
   * Only stores the providers; no dependency is resolved until get is called.
   */
  public static PostNotificationPermissionHelper_Factory create(
      Provider<Context> contextProvider,
      Provider<PostNotificationPreferenceStore> preferenceStoreProvider,
      Provider<BuzzPermission> permissionProvider) {
    return new PostNotificationPermissionHelper_Factory(contextProvider, preferenceStoreProvider, permissionProvider);
  }

  /**
   * Lets callers who already hold the three dependencies build a helper without going through
   * providers.
   */
  public static PostNotificationPermissionHelper newInstance(Context context,
      PostNotificationPreferenceStore preferenceStore, BuzzPermission permission) {
    return new PostNotificationPermissionHelper(context, preferenceStore, permission);
  }
}
