/*
 * A shared no-argument function that records the referral navigate view-show user event on each
 * invoke and returns Unit. INSTANCE is its single instance, with arity 0.
 */
package app.referral

import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import kotlin.jvm.internal.Lambda

class ReferralViewShowAction(arity: Int) : Lambda<Any?>(arity), () -> Any? {
    override fun invoke(): Any? {
        UserEventTracker.track(UserEventType.REFERRAL_NAVIGATE_VIEW_SHOW)
        return Unit
    }

    companion object {
        @JvmField
        val INSTANCE = ReferralViewShowAction(0)
    }
}
