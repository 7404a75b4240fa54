/*
 * Tells BuzzBanner that the user is restricted when the families policy says they are a child.
 */
package com.zenvitec.buzzad.benefit.buzzbanner

import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase
import com.zenvitec.buzzbanner.BuzzBannerAgeVerifier

internal class BuzzBannerFamiliesAgeVerifier(
    private val isRestrictedByFamiliesPolicyUseCase: IsRestrictedByFamiliesPolicyUseCase,
) : BuzzBannerAgeVerifier {
    override fun isRestricted(): Boolean = isRestrictedByFamiliesPolicyUseCase()
}
