/*
 * An image loading library as the SDK uses it: show an url's image in a view (with or without
 * options), preload it, and release the loader.
 */
package com.zenvitec.imageloader

import android.widget.ImageView

interface ImageLoaderAdapter {
    fun destroy()
    fun displayImage(url: String?, view: ImageView)
    fun displayImage(url: String?, view: ImageView, options: Options)
    fun preloadImage(url: String?)
}
