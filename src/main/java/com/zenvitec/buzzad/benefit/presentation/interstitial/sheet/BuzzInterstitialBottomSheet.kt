/*
 * The interstitial's bottom sheet: shows the loaded ad (title, image and call to action, which
 * opens its landing page) over a dimmed screen. Closing it, by the close button, the dim or back,
 * tells the interstitial's listeners through BuzzInterstitialEventManager.
 */
package com.zenvitec.buzzad.benefit.presentation.interstitial.sheet

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.zenvitec.buzzad.benefit.R
import com.zenvitec.buzzad.benefit.presentation.interstitial.BuzzInterstitialEventManager
import com.zenvitec.buzzad.benefit.presentation.interstitial.InterstitialAd
import com.zenvitec.buzzbenefit.ImageOrLottieView
import com.zenvitec.lib.BuzzLog

class BuzzInterstitialBottomSheet : AppCompatActivity() {
    private var closeSent = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.buzz_interstitial_bottom_sheet)
        val ad = intent.getStringExtra(EXTRA_AD)?.let { Gson().fromJson(it, InterstitialAd::class.java) }
        if (ad == null) {
            BuzzLog.e(TAG, "no ad to show for unit ${intent.getStringExtra(EXTRA_UNIT_ID)}")
            finish()
            return
        }
        findViewById<TextView>(R.id.interstitialTitle)!!.text = ad.title.orEmpty()
        findViewById<ImageOrLottieView>(R.id.interstitialImage)!!
            .setUrl(ad.imageUrl.orEmpty(), R.drawable.buzz_entry_point_popup_empty)
        findViewById<Button>(R.id.interstitialCallToAction)!!.apply {
            text = ad.callToAction ?: getString(R.string.zenvitec_interstitial_default_cta)
            setOnClickListener {
                ad.landingUrl?.takeIf { it.isNotEmpty() }?.let { url ->
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } catch (e: Exception) {
                        BuzzLog.e(TAG, "landing failed: $e")
                    }
                }
            }
        }
        findViewById<TextView>(R.id.interstitialClose)!!.setOnClickListener { finish() }
        findViewById<android.view.View>(R.id.interstitialDim)!!.setOnClickListener { finish() }
    }

    override fun finish() {
        super.finish()
        if (!closeSent) {
            closeSent = true
            BuzzInterstitialEventManager.sendAdCloseRequest()
        }
    }

    companion object {
        private const val TAG = "BuzzInterstitial"
        const val EXTRA_UNIT_ID = "com.zenvitec.buzzad.benefit.interstitial.EXTRA_UNIT_ID"
        const val EXTRA_AD = "com.zenvitec.buzzad.benefit.interstitial.EXTRA_AD"

        fun getIntent(context: Context, unitId: String, ad: InterstitialAd): Intent =
            Intent(context, BuzzInterstitialBottomSheet::class.java)
                .putExtra(EXTRA_UNIT_ID, unitId)
                .putExtra(EXTRA_AD, Gson().toJson(ad))
    }
}
