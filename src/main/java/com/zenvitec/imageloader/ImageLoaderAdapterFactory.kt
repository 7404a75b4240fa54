/*
 * Makes the SDK's image loader adapter, with the default config or a given one.
 */
package com.zenvitec.imageloader

interface ImageLoaderAdapterFactory {
    fun create(): ImageLoaderAdapter
    fun create(config: Config): ImageLoaderAdapter
}
