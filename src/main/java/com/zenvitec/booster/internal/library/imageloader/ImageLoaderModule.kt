/*
 * Provides the SDK's one ImageLoader.
 */
package com.zenvitec.booster.internal.library.imageloader

import com.zenvitec.booster.internal.di.BuzzBoosterScope
import dagger.Module
import dagger.Provides

@Module
abstract class ImageLoaderModule {
    companion object {
        /**
         * BuzzBoosterScope makes the component hand out one ImageLoader per component instance,
         * rather than a new one for each injection.
         */
        @BuzzBoosterScope
        @Provides
        fun providesImageLoader(): ImageLoader = ImageLoader()
    }
}
