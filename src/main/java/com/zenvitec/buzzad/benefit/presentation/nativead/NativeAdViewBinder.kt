/*
 * Binds a native ad into the views of one ad page (the interstitial's pages): the ad view gets the
 * media view and the ad, the given texts and icon are filled, the CTA is rendered for the ad's
 * reward state, and the texts, icon and added views are the ad view's clickable views. A click on
 * the CTA goes through the ad view's click handling to the media view, which lands on the ad and
 * asks its reward.
 */
package com.zenvitec.buzzad.benefit.presentation.nativead

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.zenvitec.buzzad.benefit.R
import com.zenvitec.buzzad.benefit.presentation.media.BuzzMediaViewInternal
import com.zenvitec.buzzbenefit.BuzzCtaView

class NativeAdViewBinder private constructor(private val builder: Builder) {

    fun bind(nativeAd: NativeAd) = with(builder) {
        nativeAdView.setMediaView(mediaView)
        nativeAdView.setNativeAd(nativeAd)
        titleTextView?.text = nativeAd.title.orEmpty()
        descriptionTextView?.text = nativeAd.description.orEmpty()
        iconImageView?.let { icon ->
            val iconUrl = nativeAd.ad.iconUrl
            if (iconUrl.isNullOrEmpty()) icon.setImageResource(R.drawable.buzz_native_ic_placeholder)
            else Glide.with(icon).load(iconUrl).placeholder(R.drawable.buzz_native_ic_placeholder).into(icon)
        }
        ctaView?.let { cta ->
            // One renderer per CTA view, so a recycled page's CTA follows only its new ad.
            val renderer = cta.getTag(R.id.ctaViewFrame) as? NativeAdCtaRenderer
                ?: NativeAdCtaRenderer(cta).also { cta.setTag(R.id.ctaViewFrame, it) }
            renderer.bind(nativeAd)
            cta.setOnClickListener { nativeAdView.onClickEvent { clickIt -> if (clickIt) mediaView.performClick() } }
        }
        nativeAdView.setClickableViews(listOfNotNull(titleTextView, descriptionTextView, iconImageView) + clickableViews)
    }

    class Builder(internal val nativeAdView: NativeAdViewInternal, internal val mediaView: BuzzMediaViewInternal) {
        internal var titleTextView: TextView? = null
        internal var descriptionTextView: TextView? = null
        internal var iconImageView: ImageView? = null
        internal var ctaView: BuzzCtaView? = null
        internal val clickableViews = mutableListOf<View>()

        fun titleTextView(titleTextView: TextView) = apply { this.titleTextView = titleTextView }
        fun descriptionTextView(descriptionTextView: TextView) = apply { this.descriptionTextView = descriptionTextView }
        fun iconImageView(iconImageView: ImageView) = apply { this.iconImageView = iconImageView }
        fun ctaView(ctaView: BuzzCtaView) = apply { this.ctaView = ctaView }
        fun addClickableView(view: View) = apply { clickableViews += view }
        fun build() = NativeAdViewBinder(this)
    }
}
