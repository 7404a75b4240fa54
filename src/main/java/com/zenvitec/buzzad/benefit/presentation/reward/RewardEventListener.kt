/*
 * Reward events of the ad shown in a media view: clicked, reward requested, rewarded, or not
 * rewarded with the reason.
 */
package com.zenvitec.buzzad.benefit.presentation.reward

import com.zenvitec.buzzbenefit.buzznative.BuzzRewardResult

interface RewardEventListener {
    fun onClicked()
    fun onRequested()
    fun onSuccess()
    fun onFailure(buzzRewardResult: BuzzRewardResult)
}
