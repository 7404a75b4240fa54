/*
 * Returns, on each call, the app id from the shared SDK core.
 */
package app.benefit.webbridge

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase

object AdAppIdProvider : Function0<String> {
    override fun invoke(): String {
        return BuzzAdBenefitBase.getInstance().core.appId
    }
}
