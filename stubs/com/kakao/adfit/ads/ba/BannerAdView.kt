// Stand-in for Kakao AdFit's banner view (the SDK is not served): loadAd shows a plain placeholder and reports it loaded; a click reports a click.
package com.kakao.adfit.ads.ba

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.kakao.adfit.ads.AdListener

class BannerAdView(context: Context) : FrameLayout(context) {
    private var clientId: String? = null
    private var listener: AdListener? = null
    private var destroyed = false

    fun setClientId(id: String) {
        clientId = id
    }

    fun setAdListener(adListener: AdListener?) {
        listener = adListener
    }

    fun loadAd() {
        if (destroyed) return
        if (clientId.isNullOrEmpty()) {
            listener?.onAdFailed(NO_CLIENT_ID)
            return
        }
        removeAllViews()
        addView(TextView(context).apply {
            text = "AD"
            gravity = Gravity.CENTER
            setTextColor(Color.DKGRAY)
            setBackgroundColor(Color.LTGRAY)
            minHeight = (50 * resources.displayMetrics.density).toInt()
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        setOnClickListener { listener?.onAdClicked() }
        listener?.onAdLoaded()
    }

    /**
     * Resume and pause do nothing here, whereas AdFit's versions resume and pause the banner along
     * with the screen's lifecycle.
     */
    fun resume() {}

    fun pause() {}

    fun destroy() {
        destroyed = true
        removeAllViews()
        listener = null
    }

    companion object {
        private const val NO_CLIENT_ID = 1
    }
}
