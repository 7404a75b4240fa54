/*
 * Dagger module that binds GifticonService to GifticonServiceImpl and provides a new
 * GifticonMapper on each request, since the provider has no scope.
 */
package com.zenvitec.booster.internal.feature.gifticon

import com.zenvitec.booster.internal.feature.gifticon.domain.GifticonService
import com.zenvitec.booster.internal.feature.gifticon.infrastructure.GifticonServiceImpl
import com.zenvitec.booster.internal.feature.gifticon.infrastructure.mapper.GifticonMapper

import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
internal abstract class GifticonModule {
    @Binds
    abstract fun bindsService(gifticonServiceImpl: GifticonServiceImpl): GifticonService

    @Module
    companion object {
        @Provides
        fun providesGifticonMapper(): GifticonMapper =
            GifticonMapper()
    }
}
