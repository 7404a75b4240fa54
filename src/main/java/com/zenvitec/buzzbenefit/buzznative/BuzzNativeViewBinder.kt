/*
 * Ties one BuzzNative to a fixed set of views. Builder collects six required views and two
 * optional layouts, and build checks them and wraps them in NativeAd2ViewComponents. bind hands
 * those components to the native's pool under the native's key. dispose and unbind both need an
 * earlier bind; without one they only log and return.
 */
package com.zenvitec.buzzbenefit.buzznative

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.zenvitec.buzzad.benefit.nativead2.internal.presentation.NativeAd2ViewComponents
import com.zenvitec.buzzad.benefit.presentation.media.BuzzMediaViewInternal
import com.zenvitec.buzzbenefit.BuzzCtaView
import com.zenvitec.lib.BuzzLog

/***
 * Bind NativeAd and BuzzNativeAdView for creating native ads display.
 * @param viewComponents NativeAd2ViewComponents which includes all views for native displays
 * @see NativeAd2ViewComponents
 */
class BuzzNativeViewBinder private constructor(
    private val viewComponents: NativeAd2ViewComponents,
) {
    /**
     * Set only by bind; a second bind replaces the reference without unbinding the previous
     * native.
     */
    private lateinit var native: BuzzNative
    fun bind(buzzNative: BuzzNative) {
        native = buzzNative
        // The native binds itself through its own pool, using its own key and this binder's
        // components.
        buzzNative.bindPool(buzzNative.adKey, viewComponents)
    }

    /***
     * Dispose to stop processors related with NativeAd2View.
     */
    fun dispose() {
        if (!::native.isInitialized) {
            BuzzLog.d(LOG_TAG, "Fail to dispose: native is not initialized. Please call bind() before dispose().")
            return
        }
        // Components are disposed before the native, and both are disposed on every call after a
        // bind.
        viewComponents.dispose()
        native.dispose()
    }

    /***
     * Unbind local pool which has cached NativeAd in ViewPool.
     */
    fun unbind() {
        if (!::native.isInitialized) {
            BuzzLog.d(LOG_TAG, "Fail to unbind: native is not initialized. Please call bind() before unbind().")
            return
        }
        // Unlike dispose, this undoes only the pool binding for the native's key and disposes
        // neither the views nor the native.
        native.unbindPool(native.adKey, viewComponents)
    }

    /**
     * Setters only store references and return the builder for chaining; nothing is checked until
     * build.
     */
    class Builder {
        /**
         * Native Ad View
         *
         */
        private var nativeAdView: BuzzNativeAdView? = null

        /***
         * buzzbenefit-sdk's media view
         */
        private var mediaView: BuzzMediaViewInternal? = null

        /***
         * buzzbenefit-sdk's cta view
         */
        private var ctaView: BuzzCtaView? = null

        /***
         * TitleTextView to show the native title text
         */
        private var titleTextView: TextView? = null

        /***
         * DescriptionTextView to show the native description text
         */
        private var descriptionTextView: TextView? = null

        /***
         * icon image view to show the native icon image
         */
        private var iconImageView: ImageView? = null

        /**
         * overlay view layout
         */
        private var nativeOverlayViewLayout: ViewGroup? = null

        /**
         * sponsored layout
         */
        private var sponsoredLayout: ViewGroup? = null

        /**
         * Required views are checked in argument order, so the thrown plain Exception names the
         * first one missing; the overlay and sponsored layouts may stay null.
         */
        fun build(): BuzzNativeViewBinder {
            val viewComponents = NativeAd2ViewComponents(
                nativeAdView ?: throw Exception("BuzzNativeAdView is not bound."),
                mediaView ?: throw Exception("MediaView is not bound."),
                ctaView ?: throw Exception("CtaView is not bound."),
                titleTextView ?: throw Exception("TitleTextView is not bound."),
                descriptionTextView ?: throw Exception("DescriptionTextView is not bound."),
                iconImageView ?: throw Exception("IconImageView is not bound."),
                nativeOverlayViewLayout,
                sponsoredLayout,
            )

            // The constructor is private, so build is the only way to obtain a binder.
            return BuzzNativeViewBinder(viewComponents)
        }

        /**
         * BuzzNativeAdView that holds the whole native ad view
         * Must be set
         */
        fun buzzNativeAdView(buzzNativeAdView: BuzzNativeAdView): Builder {
            this.nativeAdView = buzzNativeAdView
            return this
        }

        fun buzzMediaView(buzzMediaView: BuzzMediaViewInternal): Builder {
            this.mediaView = buzzMediaView
            return this
        }

        fun buzzCtaView(buzzCtaView: BuzzCtaView): Builder {
            this.ctaView = buzzCtaView
            return this
        }

        fun titleTextView(titleTextView: TextView): Builder {
            this.titleTextView = titleTextView
            return this
        }

        fun descriptionTextView(descriptionTextView: TextView): Builder {
            this.descriptionTextView = descriptionTextView
            return this
        }

        fun iconImageView(iconImageView: ImageView): Builder {
            this.iconImageView = iconImageView
            return this
        }

        fun nativeOverlayViewLayout(nativeOverlayViewLayout: ViewGroup): Builder {
            this.nativeOverlayViewLayout = nativeOverlayViewLayout
            return this
        }

        fun sponsoredLayout(sponsoredLayout: ViewGroup): Builder {
            this.sponsoredLayout = sponsoredLayout
            return this
        }
    }

    companion object {
        /**
         * Tag used by the log messages in dispose and unbind when bind has not been called.
         */
        private const val LOG_TAG = "BuzzNativeViewBinder"
    }
}
