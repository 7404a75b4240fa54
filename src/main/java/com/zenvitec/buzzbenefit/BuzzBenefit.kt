/*
 * The app-facing entry of the benefit SDK: the privacy policy manager once the SDK is set up
 * (null before ZenvitecSdk.initialize).
 */
package com.zenvitec.buzzbenefit

import com.zenvitec.buzzad.benefit.BuzzBenefitInternal

object BuzzBenefit {
    @JvmStatic
    fun getPrivacyPolicyManager(): PrivacyPolicyManager? = BuzzBenefitInternal.getPrivacyPolicyManager()

    val privacyPolicyManager: PrivacyPolicyManager?
        @JvmName("privacyPolicyManagerOrNull") get() = getPrivacyPolicyManager()
}
