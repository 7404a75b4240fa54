/*
 * The interstitial's bottom sheet: pages the unit's loaded ads over a dimmed screen. Each page
 * (AdPagerAdapter) shows an ad with its call to action, its inquiry button and the way to the
 * benefit hub (FeedEntryClickListener, through the interstitial's navigator); in landscape the
 * pages show only their media and the sheet's shared views (h) follow the page the pager settles
 * on (AdSnapScrollListener). The ads' impressions, clicks and rewards go to the unit's BI events.
 * Closing it, by the close button, the dim or back, tells the interstitial's listeners through
 * BuzzInterstitialEventManager.
 */
package com.zenvitec.buzzad.benefit.presentation.interstitial.sheet

import ad.interstitial.pager.AdDiffCallback
import ad.interstitial.pager.AdPagerAdapter
import ad.interstitial.pager.AdSnapScrollListener
import ad.interstitial.pager.FeedEntryClickListener
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.doOnNextLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.buzzad.benefit.BuzzBenefitInternal
import com.zenvitec.buzzad.benefit.R
import com.zenvitec.buzzad.benefit.core.models.Ad
import com.zenvitec.buzzad.benefit.presentation.interstitial.BuzzInterstitialEventManager
import com.zenvitec.buzzad.benefit.presentation.interstitial.ScaleLinearLayoutManager
import com.zenvitec.buzzad.benefit.presentation.interstitial.bi.BuzzInterstitialEventTracker
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdEventListener
import com.zenvitec.buzzad.benefit.presentation.navigation.BuzzAdNavigator
import com.zenvitec.buzzad.benefit.utils.DeviceUtils
import com.zenvitec.buzzbenefit.buzznative.BuzzRewardResult
import com.zenvitec.lib.BuzzLog

class BuzzInterstitialBottomSheet : AppCompatActivity() {
    private var closeSent = false
    private var ads: List<NativeAd> = emptyList()
    private var navigator: BuzzAdNavigator? = null

    /** The ad views shared by the pages: shown in landscape, where the pages show only their media. */
    lateinit var h: View

    /** The layout position of the page the pager settled on last. */
    @JvmField
    var p = -1

    /** The SDK, which says whether the pages offer the inquiry button. */
    lateinit var l: BuzzBenefitInternal

    lateinit var m: BuzzInterstitialEventTracker

    private val eventReporter = object : NativeAdEventListener {
        override fun onImpressed(nativeAd: NativeAd) =
            m.trackEvent(BuzzInterstitialEventTracker.EventType.INTERSTITIAL_IMPRESSION, BuzzInterstitialEventTracker.EventName.AD)

        override fun onClicked(nativeAd: NativeAd) =
            m.trackEvent(BuzzInterstitialEventTracker.EventType.INTERSTITIAL_CLICK, BuzzInterstitialEventTracker.EventName.AD)

        override fun onRewardRequested(nativeAd: NativeAd) {}

        override fun onRewarded(nativeAd: NativeAd, nativeAdBuzzRewardResult: BuzzRewardResult?) {
            if (nativeAdBuzzRewardResult == BuzzRewardResult.SUCCESS) {
                m.trackEvent(BuzzInterstitialEventTracker.EventType.INTERSTITIAL_REWARD, BuzzInterstitialEventTracker.EventName.AD)
            }
        }

        override fun onParticipated(nativeAd: NativeAd) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.buzz_interstitial_bottom_sheet)
        val unitId = intent.getStringExtra(EXTRA_UNIT_ID).orEmpty()
        val shown = shownAds?.takeIf { it.unitId == unitId }
        val internal = BuzzBenefitInternal.getInstance()
        if (shown == null || shown.ads.isEmpty() || internal == null) {
            BuzzLog.e(TAG, "no ad to show for unit $unitId")
            finish()
            return
        }
        ads = shown.ads
        navigator = shown.navigator
        l = internal
        m = BuzzInterstitialEventTracker(unitId)
        h = findViewById(R.id.interstitialAdInfo)!!
        h.isVisible = !DeviceUtils.isScreenOrientationPortrait(resources)
        ads.forEach { it.addNativeAdEventListener(eventReporter) }

        val pager = findViewById<RecyclerView>(R.id.interstitialPager)!!
        val layoutManager = ScaleLinearLayoutManager(this)
        val snapHelper = PagerSnapHelper()
        val adapter = AdPagerAdapter(this, AdDiffCallback())
        pager.layoutManager = layoutManager
        pager.adapter = adapter
        snapHelper.attachToRecyclerView(pager)
        val snapListener = AdSnapScrollListener(this, snapHelper, layoutManager, adapter)
        pager.addOnScrollListener(snapListener)
        adapter.submitList(ads)
        // The first page counts as settled on once the pager has laid it out.
        pager.doOnNextLayout { snapListener.onScrollStateChanged(pager, RecyclerView.SCROLL_STATE_IDLE) }

        findViewById<TextView>(R.id.interstitialClose)!!.setOnClickListener { finish() }
        findViewById<View>(R.id.interstitialDim)!!.setOnClickListener { finish() }
    }

    /** Fills a shopping (CPS) ad's prices and its price comparison. */
    fun f(ad: Ad, originalPriceText: TextView, discountedPriceText: TextView, discountPercentageText: TextView, comparePriceButton: TextView) {
        val product = ad.product ?: return
        originalPriceText.text = getString(R.string.zenvitec_interstitial_price, product.originalPrice)
        originalPriceText.paintFlags = originalPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        discountedPriceText.text = getString(R.string.zenvitec_interstitial_price, product.discountedPrice)
        discountPercentageText.text = getString(R.string.zenvitec_interstitial_discount, product.discountPercentage)
        val priceCheckUrl = product.priceCheckUrl
        comparePriceButton.isVisible = !priceCheckUrl.isNullOrEmpty()
        comparePriceButton.setOnClickListener {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(priceCheckUrl)))
            } catch (e: ActivityNotFoundException) {
                BuzzLog.e(TAG, "price check failed: $e")
            }
        }
    }

    /** Fills a page's links: the way to the benefit hub, while the interstitial has a navigator. */
    fun e(linkLayout: LinearLayout, nativeAd: NativeAd) {
        linkLayout.removeAllViews()
        linkLayout.isVisible = navigator != null
        if (navigator == null) return
        val link = layoutInflater.inflate(R.layout.buzz_interstitial_feed_entry_link, linkLayout, false)
        link.setOnClickListener(FeedEntryClickListener(this, navigator, nativeAd))
        linkLayout.addView(link)
    }

    override fun finish() {
        super.finish()
        if (!closeSent) {
            closeSent = true
            BuzzInterstitialEventManager.sendAdCloseRequest()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ads.forEach { it.removeNativeAdEventListener(eventReporter) }
        if (isFinishing && shownAds?.ads == ads) shownAds = null
    }

    /** The ads a show handed to the sheet, with the interstitial's navigator. */
    private class ShownAds(val unitId: String, val ads: List<NativeAd>, val navigator: BuzzAdNavigator?)

    companion object {
        private const val TAG = "BuzzInterstitial"
        const val EXTRA_UNIT_ID = "com.zenvitec.buzzad.benefit.interstitial.EXTRA_UNIT_ID"

        private var shownAds: ShownAds? = null

        @JvmStatic
        fun show(activity: Activity, unitId: String, ads: List<NativeAd>, navigator: BuzzAdNavigator?) {
            shownAds = ShownAds(unitId, ads, navigator)
            activity.startActivity(getIntent(activity, unitId))
        }

        fun getIntent(context: Context, unitId: String): Intent =
            Intent(context, BuzzInterstitialBottomSheet::class.java).putExtra(EXTRA_UNIT_ID, unitId)
    }
}
