/*
 * Supplies the GifticonMapper from GifticonModule.Companion to the injection graph; the factory
 * holds no state.
 */
package com.zenvitec.booster.internal.feature.gifticon;

import dagger.internal.Factory;

import com.zenvitec.booster.internal.feature.gifticon.infrastructure.mapper.GifticonMapper;
import dagger.internal.Preconditions;


public final class GifticonModule_Companion_ProvidesGifticonMapperFactory implements Factory {
  @Override
  public GifticonMapper get() {
    return providesGifticonMapper();
  }

  public static GifticonModule_Companion_ProvidesGifticonMapperFactory create() {
    return new GifticonModule_Companion_ProvidesGifticonMapperFactory();
  }

  public static GifticonMapper providesGifticonMapper() {
    GifticonMapper mapper = GifticonModule.Companion.providesGifticonMapper();
    // The module's result goes through Preconditions.checkNotNull before it is handed out.
    Preconditions.checkNotNull(mapper);
    return mapper;
  }
}
