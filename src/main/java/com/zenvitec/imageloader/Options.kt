/*
 * Options of one image request: priority, the images shown while loading, on error and for an
 * empty url, a bitmap post-processor, bitmap format, cache use (null = the loader's config), and a
 * listener of the load.
 */
package com.zenvitec.imageloader

import android.graphics.Bitmap

class Options {
    var priority: ImageLoader.Priority? = null
    val imageOptions = ImageOptions()
    val cacheOptions = CacheOptions()
    var imageLoaderListener: ImageLoaderListener? = null

    fun imageOptions(block: (ImageOptions) -> Unit) {
        block(imageOptions)
    }

    class ImageOptions {
        var loadingImageResourceId: Int? = null
        var errorImageResourceId: Int? = null
        var emptyUrlImageResourceId: Int? = null
        var bitmapProcessor: BitmapProcessor? = null
        var bitmapProcessorKey: String? = null
        var bitmapConfig: Bitmap.Config? = null
    }

    class CacheOptions {
        var isMemoryCached: Boolean? = null
        var isDiskCached: Boolean? = null
    }

    fun interface BitmapProcessor {
        fun process(bitmap: Bitmap): Bitmap
    }

    interface ImageLoaderListener {
        fun onStart()
        fun onSuccess()
        fun onError(throwable: Throwable)
    }
}
