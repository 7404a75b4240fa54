/*
 * Fills the image loader and view model factory fields of a PointFragment from two providers.
 * injectMembers reads the image loader provider first and the view model factory provider second,
 * assigning each value right after it is obtained. The static inject methods do the bare field
 * writes and can be used on their own when the values are already in hand.
 */
package com.zenvitec.booster.internal.feature.point.presentation;

import dagger.MembersInjector;

import com.zenvitec.booster.internal.library.imageloader.ImageLoader;

import javax.inject.Provider;

public final class PointFragment_MembersInjector implements MembersInjector {
  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<PointViewModelFactory> viewModelFactoryProvider;

  public PointFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<PointViewModelFactory> viewModelFactoryProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<PointViewModelFactory> viewModelFactoryProvider) {
    return new PointFragment_MembersInjector(imageLoaderProvider, viewModelFactoryProvider);
  }

  // Untyped entry point of the injector interface; delegates to the typed overload.
  public void injectMembers(Object instance) {
    // The cast throws ClassCastException if the object is not a PointFragment.
    injectMembers((PointFragment) instance);
  }

  public void injectMembers(PointFragment instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
    // If this provider throws, the image loader has already been assigned, so the fragment is left
    // partly injected.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectImageLoader(PointFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectViewModelFactory(PointFragment instance,
      PointViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
