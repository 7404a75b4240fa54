/*
 * Forwards observer notifications to one of several callback classes. The callback is stored under
 * the general type s_2, and kind, fixed at construction, picks the concrete class that onChanged
 * casts it to before invoking it with the value.
 */
package app.dispatch

import androidx.lifecycle.Observer

import app.booster.banner.BannerStateObserver
import app.dispatch2.LambdaTask

import kotlin.jvm.internal.s_2

/**
 * Shared Observer that forwards each observed value to [callback],
 * cast to the callback class selected by [kind].
 */
class ChangeDispatcher(
    val callback: s_2,
    val kind: Int,
) : Observer<Any?> {

    /**
     * Kinds 0 to 7 have explicit casts, and any other value uses the referral callback. A callback
     * whose class does not match kind throws ClassCastException. Null values are forwarded
     * unchanged.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> (callback as com.zenvitec.booster.internal.feature.gifticon.presentation.a_2).invoke(value)
            1 -> (callback as com.zenvitec.booster.internal.feature.list.presentation.a_2).invoke(value)
            2 -> (callback as com.zenvitec.booster.internal.feature.point.presentation.a_2).invoke(value)
            3 -> (callback as com.zenvitec.booster.internal.feature.point.presentation.b_2).invoke(value)
            4 -> (callback as com.zenvitec.booster.internal.feature.reward.presentation.a_2).invoke(value)
            5 -> (callback as BannerStateObserver).invoke(value)
            6 -> (callback as LambdaTask).invoke(value)
            7 -> (callback as com.zenvitec.booster.internal.feature.campaign.presentation.details.a_2).invoke(value)
            else -> (callback as com.zenvitec.booster.internal.feature.campaign.presentation.referral.a_2).invoke(value)
        }
    }
}
