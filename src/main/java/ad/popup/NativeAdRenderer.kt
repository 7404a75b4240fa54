/*
 * Renders a loaded MAX native ad into the layout of an AdBinderView's binder: the bound layout goes
 * into a container with the ad-choices corner, its views are bound by id (a call-to-action that is
 * only a TextView gets its text set by hand), and the rendered view is reported to the request.
 */
package ad.popup

import ad.AdError2
import ad.AdInfo
import ad.listener.AdLoadCallback
import adresources.R
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import applovin.nativead.DaroMNativeAd
import applovin.nativead.DaroMNativeViewAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import droom.daro.core.model.DaroAd

class NativeAdRenderer(private val request: AdBinderView, private val context: Context) : AdLoadCallback<DaroAd<*>> {
    override fun onAdLoadFail(err: AdError2) {
        request.onAdLoadFail(err)
    }

    override fun onAdLoadSuccess(ad: DaroAd<*>, adInfo: AdInfo) {
        val loadedAd = ad as DaroMNativeAd
        val binding = request.adBinder
        val container: View = LayoutInflater.from(context).inflate(R.layout.layout_m_native_container, null)
        val adView: View = binding.root
        // A view can have one parent only, so the bound view leaves any earlier one first.
        (adView.parent as? ViewGroup)?.removeView(adView)
        container.findViewById<FrameLayout>(R.id.native_ad_container)?.addView(adView)
        val optionsView: View = container.requireViewById(R.id.ad_options_view)
        val params = optionsView.layoutParams as FrameLayout.LayoutParams
        params.gravity = when (binding.optionsPosition) {
            CornerPosition.TOP_RIGHT -> Gravity.TOP or Gravity.END
            CornerPosition.TOP_LEFT -> Gravity.TOP or Gravity.START
            CornerPosition.BOTTOM_RIGHT -> Gravity.BOTTOM or Gravity.END
            CornerPosition.BOTTOM_LEFT -> Gravity.BOTTOM or Gravity.START
        }
        optionsView.layoutParams = params
        val builder = MaxNativeAdViewBinder.Builder(container)
            .setTitleTextViewId(binding.titleViewId)
            .setBodyTextViewId(binding.bodyViewId)
        val callToActionId = binding.callToActionViewId ?: R.id.view_dummy_cta
        val callToActionView: View? = adView.findViewById(callToActionId)
        if (callToActionView is Button) {
            builder.setCallToActionButtonId(callToActionId)
        } else {
            if (callToActionView is TextView) {
                callToActionView.text = loadedAd.ad.nativeAd?.callToAction ?: ""
            }
            builder.setCallToActionButtonId(R.id.view_dummy_cta)
        }
        val binder = builder.setIconImageViewId(binding.iconViewId)
            .setMediaContentViewGroupId(binding.mediaViewId ?: R.id.view_dummy_mediagroup)
            .setOptionsContentViewGroupId(R.id.ad_options_view)
            .build()
        val nativeAdView = MaxNativeAdView(binder, context)
        loadedAd.loader.render(nativeAdView, loadedAd.ad)
        request.onAdLoadSuccess(DaroMNativeViewAd(nativeAdView, loadedAd), adInfo)
    }
}
