/*
 * How an image loader is set up: its caches, bitmap format, thread priority and network timeouts.
 * imageLoaderConfig builds one; default() gives the SDK's defaults (memory and disk cache of
 * 50 MB in "zenvitec-image", RGB_565, medium priority, 5 s connect and 20 s read timeouts).
 */
package com.zenvitec.imageloader

import android.graphics.Bitmap

class Config(
    val cacheConfig: CacheConfig,
    val bitmapConfig: Bitmap.Config,
    val priority: ImageLoader.Priority,
    val timeoutConfig: TimeoutConfig,
) {
    class CacheConfig(
        val isMemoryCached: Boolean,
        val isDiskCached: Boolean,
        val cacheDirectoryName: String,
        val maxCacheSize: Long,
    )

    class TimeoutConfig(
        val connectTimeoutLimit: Long,
        val readTimeoutLimit: Long,
    )

    class Builder {
        var cacheConfig = CacheConfig(isMemoryCached = true, isDiskCached = true, cacheDirectoryName = "zenvitec-image", maxCacheSize = 50L * 1024 * 1024)
        var bitmapConfig: Bitmap.Config = Bitmap.Config.RGB_565
        var priority: ImageLoader.Priority = ImageLoader.Priority.MEDIUM
        var timeoutConfig = TimeoutConfig(connectTimeoutLimit = 5_000L, readTimeoutLimit = 20_000L)

        fun default() {
            val defaults = Builder()
            cacheConfig = defaults.cacheConfig
            bitmapConfig = defaults.bitmapConfig
            priority = defaults.priority
            timeoutConfig = defaults.timeoutConfig
        }

        fun build() = Config(cacheConfig, bitmapConfig, priority, timeoutConfig)
    }
}

fun imageLoaderConfig(block: Config.Builder.() -> Unit): Config = Config.Builder().apply(block).build()
