/*
 * Creates UilAdapter objects over the process-wide UIL singleton. create() builds the default
 * Config. It configures the singleton once with that Config's display defaults, disk cache, thread
 * priority and downloader timeouts, and then wraps it. Because initialization is skipped once the
 * singleton is inited, any later Config affects only the adapter's per-call fallbacks, not the
 * loader itself.
 */
package com.zenvitec.imageloader.adapter.uil

import android.content.Context
import com.zenvitec.imageloader.Config
import com.zenvitec.imageloader.ImageLoaderAdapter
import com.zenvitec.imageloader.ImageLoaderAdapterFactory
import com.zenvitec.imageloader.ImageLoader.Priority
import com.zenvitec.imageloader.imageLoaderConfig
import com.zenvitec.lib.BuzzLog
import com.nostra13.universalimageloader.cache.disc.DiskCache
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache
import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiskCache
import com.nostra13.universalimageloader.core.DefaultConfigurationFactory
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration
import com.nostra13.universalimageloader.core.download.BaseImageDownloader
import com.nostra13.universalimageloader.utils.StorageUtils
import java.io.IOException

class UilAdapterFactory(private val context: Context) : ImageLoaderAdapterFactory {

    companion object {
        private val TAG = UilAdapterFactory::class.java.name
    }

    private fun createUilImageLoader(config: Config): ImageLoader {
        // getInstance returns the shared singleton, so init below configures it for every user in
        // the process.
        val uilImageLoader = ImageLoader.getInstance()

        val configBuilder = ImageLoaderConfiguration.Builder(context)
        // The default display options mirror the Config, so displayImage calls without Options use
        // the same cache and bitmap settings.
        configBuilder.defaultDisplayImageOptions(
            DisplayImageOptions.Builder()
                .cacheInMemory(config.cacheConfig.isMemoryCached)
                .cacheOnDisk(config.cacheConfig.isDiskCached)
                .bitmapConfig(config.bitmapConfig)
                .build()
        )

        // Three disk caches are tried in order. First an LRU cache in the individual cache
        // directory named by the Config. Then an LRU cache in the reserve directory (that name in the app's internal cache). Last, an
        // unlimited cache in the app cache directory with no size cap. Each IOException is logged
        // before the next attempt.
        val diskCache: DiskCache = try {
            LruDiskCache(
                StorageUtils.getIndividualCacheDirectory(context, config.cacheConfig.cacheDirectoryName),
                DefaultConfigurationFactory.createFileNameGenerator(),
                config.cacheConfig.maxCacheSize)
        } catch (e: IOException) {
            BuzzLog.e(TAG, e)
            try {
                LruDiskCache(
                    java.io.File(StorageUtils.getCacheDirectory(context, false), config.cacheConfig.cacheDirectoryName),
                    DefaultConfigurationFactory.createFileNameGenerator(),
                    config.cacheConfig.maxCacheSize)
            } catch (e: IOException) {
                BuzzLog.e(TAG, e)
                UnlimitedDiskCache(
                    StorageUtils.getCacheDirectory(context),
                    null,
                    DefaultConfigurationFactory.createFileNameGenerator())
            }
        }
        configBuilder.diskCache(diskCache)
        // The when is exhaustive over Priority, so a new priority value needs its own branch here.
        // HIGH, MEDIUM and LOW map to Java thread priorities 10, 5 and 1.
        val threadPriority = when (config.priority) {
            Priority.HIGH -> Thread.MAX_PRIORITY
            Priority.MEDIUM -> Thread.NORM_PRIORITY
            Priority.LOW -> Thread.MIN_PRIORITY
        }
        configBuilder.threadPriority(threadPriority)

        // The Config's timeouts are converted with toInt() and passed as BaseImageDownloader's
        // connect and read timeouts in milliseconds.
        configBuilder.imageDownloader(BaseImageDownloader(context, config.timeoutConfig.connectTimeoutLimit.toInt(), config.timeoutConfig.readTimeoutLimit.toInt()))

        val uilConfiguration = configBuilder.build()
        uilImageLoader.init(uilConfiguration)
        return uilImageLoader
    }

    override fun create(): ImageLoaderAdapter {
        val config = imageLoaderConfig {
            default()
        }

        // Only the first create() initializes the singleton. Later calls reuse it as already
        // configured.
        if (!ImageLoader.getInstance().isInited) {
            createUilImageLoader(config)
        }
        val uilImageLoader = ImageLoader.getInstance()
        return create(uilImageLoader, config)
    }

    // The adapter is built with the given config. It initializes the singleton only if it is not
    // yet inited.
    public override fun create(config: Config): ImageLoaderAdapter {
        if (!ImageLoader.getInstance().isInited) {
            createUilImageLoader(config)
        }
        return create(ImageLoader.getInstance(), config)
    }

    /**
     * Wraps the given loader without initializing it, so the loader must already be inited before
     * images are requested.
     */
    fun create(uilImageLoader: ImageLoader, config: Config): ImageLoaderAdapter {
        return UilAdapter(uilImageLoader, config)
    }

}
