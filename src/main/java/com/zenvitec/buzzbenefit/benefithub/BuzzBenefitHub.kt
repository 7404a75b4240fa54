/*
 * Opens the benefit hub (BuzzBenefitHubActivity) from any context, with an optional config.
 */
package com.zenvitec.buzzbenefit.benefithub

import android.content.Context
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.buzzbenefit.benefithub.internal.BuzzBenefitHubInternal

object BuzzBenefitHub {
    @JvmStatic
    @JvmOverloads
    fun show(context: Context, buzzBenefitHubConfig: BuzzBenefitHubConfig = BuzzBenefitHubConfig.Builder().build()) {
        BuzzBenefitHubInternal.show(context, buzzBenefitHubConfig, EntryPoint(EntryPoint.Type.SHOW_BENEFITHUB))
    }
}
