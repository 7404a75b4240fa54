/*
 * Loads remote images into ImageViews with Glide: as they come, scaled to fit the view, at their
 * own size for views whose size follows the image, or with rounded corners. A Callback hears
 * whether the load succeeded.
 */
package com.zenvitec.booster.internal.library.imageloader

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ImageLoader {
    interface Callback {
        fun onSuccess()

        fun onError(e: Exception?)
    }

    @JvmOverloads
    fun loadImage(imageView: ImageView, url: String, callback: Callback? = null) {
        Glide.with(imageView).load(url).listenedBy(callback).into(imageView)
    }

    fun loadImageToFit(imageView: ImageView, url: String) {
        Glide.with(imageView).load(url).fitCenter().into(imageView)
    }

    /** The view's width follows the parent and its height follows the image's aspect ratio. */
    fun loadImageIntoAmbiguousSizeImage(imageView: ImageView, source: String?) {
        imageView.adjustViewBounds = true
        imageView.layoutParams?.let {
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            imageView.layoutParams = it
        }
        Glide.with(imageView).load(source).into(imageView)
    }

    fun loadImageWithRoundCorner(imageView: ImageView, url: String, dimension: Int) {
        Glide.with(imageView).load(url).transform(RoundedCorners(dimension.coerceAtLeast(1))).into(imageView)
    }

    private fun RequestBuilder<Drawable>.listenedBy(callback: Callback?): RequestBuilder<Drawable> {
        if (callback == null) return this
        return listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean,
            ): Boolean {
                callback.onError(e)
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean,
            ): Boolean {
                callback.onSuccess()
                return false
            }
        })
    }
}
