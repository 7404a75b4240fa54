/*
 * Supplies the ImageLoader returned by ImageLoaderModule.Companion.providesImageLoader. That
 * method takes no inputs, so this factory has no fields.
 */
package com.zenvitec.booster.internal.library.imageloader;

import dagger.internal.Factory;


import dagger.internal.Preconditions;

public final class ImageLoaderModule_Companion_ProvidesImageLoaderFactory implements Factory<ImageLoader> {
  @Override
  public ImageLoader get() {
    return providesImageLoader();
  }

  public static ImageLoaderModule_Companion_ProvidesImageLoaderFactory create() {
    return new ImageLoaderModule_Companion_ProvidesImageLoaderFactory();
  }

  public static ImageLoader providesImageLoader() {
    ImageLoader loader = ImageLoaderModule.Companion.providesImageLoader();
    // The loader is passed to Preconditions.checkNotNull before it is returned.
    Preconditions.checkNotNull(loader);
    return loader;
  }
}
