/*
 * Puts a Universal Image Loader instance behind ImageLoaderAdapter. The plain calls pass straight
 * to it. The Options overload builds a DisplayImageOptions in which each per-call setting
 * overrides the Config held since construction, and it wraps any listener in
 * UilImageLoadingListener.
 */
package com.zenvitec.imageloader.adapter.uil

import android.widget.ImageView
import com.zenvitec.imageloader.Config
import com.zenvitec.imageloader.ImageLoaderAdapter
import com.zenvitec.imageloader.Options
import com.zenvitec.lib.BuzzLog
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader

class UilAdapter(
    private val uil: ImageLoader,
    private val config: Config
) : ImageLoaderAdapter {

    companion object {
        private val TAG = UilAdapter::class.java.name
    }

    override fun destroy() {
        uil.destroy()
    }

    override fun displayImage(url: String?, view: ImageView) {
        uil.displayImage(url, view)
    }

    override fun preloadImage(url: String?) {
        // Loads into UIL's caches with no target view and no listener, so the caller gets no
        // callback.
        uil.loadImage(url, null)
    }

    override fun displayImage(url: String?, view: ImageView, options: Options) {
        val priority = options.priority
        // Thread priority is fixed when the loader's configuration is built, so a per-call
        // priority is only logged and has no effect.
        if (priority != null) {
            BuzzLog.d(TAG, "UIL cannot loading priority after initialization")
        }

        val optionsBuilder = DisplayImageOptions.Builder()
        // UIL takes Int resource ids, so each value is converted with toInt(). An absent value
        // leaves the builder's default.
        options.imageOptions.loadingImageResourceId?.let {
            optionsBuilder.showImageOnLoading(it.toInt())
        }
        options.imageOptions.errorImageResourceId?.let {
            optionsBuilder.showImageOnFail(it.toInt())
        }
        options.imageOptions.emptyUrlImageResourceId?.let {
            optionsBuilder.showImageForEmptyUri(it.toInt())
        }
        options.imageOptions.bitmapProcessor?.let { processor ->
            optionsBuilder.postProcessor { bitmap -> processor.process(bitmap) }
        }
        // The builder call returns a non-null Builder, so the elvis branch runs only when the
        // per-call bitmapConfig is null. In that case the adapter's Config value is used.
        options.imageOptions.bitmapConfig?.let {
            optionsBuilder.bitmapConfig(options.imageOptions.bitmapConfig)
        } ?: run {
            optionsBuilder.bitmapConfig(config.bitmapConfig)
        }
        // A per-call false overrides a Config of true, and null falls back to config.cacheConfig.
        // Disk caching follows the same rule.
        options.cacheOptions.isMemoryCached?.let { value ->
            optionsBuilder.cacheInMemory(value)
        } ?: run {
            optionsBuilder.cacheInMemory(config.cacheConfig.isMemoryCached)
        }
        options.cacheOptions.isDiskCached?.let { value ->
            optionsBuilder.cacheOnDisk(value)
        } ?: run {
            optionsBuilder.cacheOnDisk(config.cacheConfig.isDiskCached)
        }

        // Without a listener, null is passed and UIL reports progress to no one.
        options.imageLoaderListener?.let {
            uil.displayImage(
                url,
                view,
                optionsBuilder.build(),
                UilImageLoadingListener(it)
            )
        } ?: run {
            uil.displayImage(url, view, optionsBuilder.build(), null)
        }
    }
}
