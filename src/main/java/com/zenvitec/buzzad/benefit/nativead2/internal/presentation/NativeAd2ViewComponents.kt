/*
 * The views of one native ad slot, as BuzzNativeViewBinder collected them. bindNativeAd puts an
 * ad into them: the native ad view gets the slot's view model, the overlay and the media view, the
 * texts and icon are filled, and the CTA view is rendered for the ad's reward state (again whenever
 * that state changes). Title, description and icon are the ad view's clickable views; a click on the
 * CTA goes through the ad view's click handling (native-to-hub may open the hub first) to the media
 * view, which lands on the ad and asks its reward. unbindNativeAd takes the ad out again.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.presentation

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.zenvitec.buzzad.benefit.presentation.media.BuzzMediaViewInternal
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdCtaRenderer
import com.zenvitec.buzzbenefit.BuzzCtaView
import com.zenvitec.buzzbenefit.buzznative.BuzzNativeAdView

internal class NativeAd2ViewComponents(
    val buzzNativeAdView: BuzzNativeAdView,
    val mediaView: BuzzMediaViewInternal,
    val ctaView: BuzzCtaView,
    val titleTextView: TextView,
    val descriptionTextView: TextView,
    val iconImageView: ImageView,
    val nativeOverlayViewLayout: ViewGroup?,
    val sponsoredLayout: ViewGroup?,
) {
    private var boundNativeAd: NativeAd? = null

    private val ctaRenderer = NativeAdCtaRenderer(ctaView)

    fun bindNativeAd(nativeAd: NativeAd, viewModel: NativeAd2ViewModel) {
        boundNativeAd = nativeAd
        buzzNativeAdView.setViewModel(viewModel)
        buzzNativeAdView.setMediaView(mediaView)
        buzzNativeAdView.setNativeAd(nativeAd)
        buzzNativeAdView.setNativeOverlay(nativeOverlayViewLayout)

        titleTextView.text = nativeAd.title.orEmpty()
        descriptionTextView.text = nativeAd.description.orEmpty()
        val iconUrl = nativeAd.ad.iconUrl
        if (iconUrl.isNullOrEmpty()) iconImageView.setImageDrawable(null) else Glide.with(iconImageView).load(iconUrl).into(iconImageView)

        ctaRenderer.bind(nativeAd)
        buzzNativeAdView.setClickableViews(listOf(titleTextView, descriptionTextView, iconImageView))
        ctaView.setOnClickListener { buzzNativeAdView.onClickEvent { clickIt -> if (clickIt) mediaView.performClick() } }
    }

    fun unbindNativeAd(nativeAd: NativeAd) {
        ctaRenderer.unbind(nativeAd)
        if (boundNativeAd == nativeAd) boundNativeAd = null
    }

    fun dispose() {
        boundNativeAd?.let { unbindNativeAd(it) }
        buzzNativeAdView.clearClickableViews()
        ctaView.setOnClickListener(null)
        buzzNativeAdView.setNativeAd2ViewEventListener(null)
    }
}
