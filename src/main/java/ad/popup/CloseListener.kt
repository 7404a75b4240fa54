/*
 * Turns the native ad that a light pop-up's AdBinderView loaded into the pop-up ad itself
 * (LightPopupAd) and reports it, or the failure, to the pop-up's loader.
 */
package ad.popup

import ad.AdError2
import ad.AdInfo
import ad.BannerAdBase
import ad.listener.AdLoadCallback
import droom.daro.core.model.DaroAd

class CloseListener(private val popupLoader: LightPopupAd2, private val kind: Int) : AdLoadCallback<DaroAd<*>> {
    override fun onAdLoadSuccess(ad: DaroAd<*>, adInfo: AdInfo) {
        popupLoader.onAdLoadSuccess(LightPopupAd(ad as BannerAdBase, adInfo, popupLoader.callbackHub), adInfo)
    }

    override fun onAdLoadFail(err: AdError2) {
        popupLoader.onAdLoadFail(err)
    }
}
