/*
 * Makes sure BuzzBenefit privacy consent is granted: a missing result, a failed check or any
 * answer other than true leads to grantConsent, and with no manager nothing happens.
 */
package kr.pelnolia.moneypig.ui.home

import com.zenvitec.buzzbenefit.BuzzBenefit

suspend fun HomeFragment.initBuzzPolicy() {
    val policyConsent = BuzzBenefit.privacyPolicyManager?.isConsentGranted()

    when {
        policyConsent == null || policyConsent.isFailure -> {
            BuzzBenefit.privacyPolicyManager?.grantConsent()
        }
        policyConsent.getOrNull() != true -> {
            BuzzBenefit.privacyPolicyManager?.grantConsent()
        }
    }
}
