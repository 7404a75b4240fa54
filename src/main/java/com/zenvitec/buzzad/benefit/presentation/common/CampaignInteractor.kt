/*
 * What a native ad view does with its campaign: land on the ad's page through the launcher
 * (reporting the click), and ask the reward for it.
 */
package com.zenvitec.buzzad.benefit.presentation.common

import android.content.Context
import android.net.Uri
import com.zenvitec.buzzad.benefit.core.CampaignEventDispatcher
import com.zenvitec.buzzad.benefit.presentation.LaunchInfo
import com.zenvitec.buzzad.benefit.presentation.LauncherInternal
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzbenefit.buzznative.BuzzRewardResult
import io.reactivex.Single

class CampaignInteractor(
    private val context: Context,
    private val campaignEventDispatcher: CampaignEventDispatcher,
    private val launcher: LauncherInternal,
) {
    fun landing(nativeAd: NativeAd, listener: LauncherInternal.LauncherEventListener?) {
        campaignEventDispatcher.dispatchClick(nativeAd)
        launcher.launch(context, LaunchInfo(Uri.parse(nativeAd.ad.landingUrl.orEmpty())), listener)
    }

    fun requestReward(nativeAd: NativeAd): Single<BuzzRewardResult> =
        campaignEventDispatcher.requestReward(nativeAd)
}
