/*
 * Shows an entry point's art from a URL: a Lottie animation for a .json URL (looping), else an
 * image loaded with Glide. Until the art is there, and when loading fails, it shows the given
 * placeholder drawable.
 */
package com.zenvitec.buzzbenefit

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide

/**
 * The image view lies underneath and the Lottie view is stacked over it but hidden until an
 * animation loads. Each setUrl call first puts both back to the placeholder state and then starts
 * one of the two loads, so a view reused for another URL does not keep the previous art on screen.
 */
class ImageOrLottieView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * FIT_CENTER keeps the whole image visible inside the frame, keeping its proportions.
     */
    private val imageView = ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }
    private val lottieView = LottieAnimationView(context).apply {
        repeatCount = LottieDrawable.INFINITE
        visibility = View.GONE
    }

    init {
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(lottieView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setUrl(url: String, @DrawableRes defaultImage: Int) {
        imageView.setImageResource(defaultImage)
        imageView.visibility = View.VISIBLE
        lottieView.visibility = View.GONE
        // Stopping the old animation and dropping its loaded listeners keeps an earlier URL's
        // animation from hiding the image view and playing over the new art.
        lottieView.cancelAnimation()
        lottieView.removeAllLottieOnCompositionLoadedListener()
        // An empty URL leaves just the placeholder.
        if (url.isEmpty()) return
        // The query string is cut off before the extension test, so "a.json?v=2" counts as Lottie
        // while "a.png?x=.json" goes to Glide.
        if (url.substringBefore('?').endsWith(".json")) {
            // On failure the image view, which still holds the placeholder, stays shown.
            lottieView.setFailureListener { imageView.visibility = View.VISIBLE }
            lottieView.setAnimationFromUrl(url)
            lottieView.addLottieOnCompositionLoadedListener {
                imageView.visibility = View.GONE
                lottieView.visibility = View.VISIBLE
                lottieView.playAnimation()
            }
        } else {
            // The same drawable is shown while loading and when the load fails.
            Glide.with(this).load(url).placeholder(defaultImage).error(defaultImage).into(imageView)
        }
    }
}
