/*
 * Builds and fires the Intent that opens BuzzBenefitHubActivity, carrying a BuzzBenefitHubConfig
 * and an EntryPoint as extras. show delegates to getShowIntent and starts the activity, and the
 * navigator from createFeedNavigator routes its open into show, so both paths end at the same
 * intent.
 */
package com.zenvitec.buzzbenefit.benefithub.internal

import android.content.Context
import android.content.Intent

import androidx.annotation.RestrictTo

import com.zenvitec.buzzad.benefit.presentation.navigation.BuzzAdNavigator
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubConfig

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal object BuzzBenefitHubInternal {
    fun createFeedNavigator(): BuzzAdNavigator =
        object : BuzzAdNavigator() {
            override val unitId: String = "0"

            @Suppress("DEPRECATION")
            override fun open(
                context: Context,
                benefitHubConfig: BuzzBenefitHubConfig,
            ) {
                // entryPoint is not a parameter of open; it comes from the navigator object's own
                // scope, so the hub opens with whatever entry point this navigator carries.
                show(context, benefitHubConfig, entryPoint)
            }
        }

    fun getShowIntent(
        context: Context,
        benefitHubConfig: BuzzBenefitHubConfig,
        entryPoint: EntryPoint,
    ): Intent {
        val intent =
            Intent(
                context,
                BuzzBenefitHubActivity::class.java,
            ).apply {
                // Assigning replaces any other flags; NEW_TASK lets startActivity succeed when the
                // caller passes a non-Activity Context such as the application context.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra("extraBenefitHubConfig", benefitHubConfig)
                putExtra("entryPoint", entryPoint)
            }
        return intent
    }

    fun show(
        context: Context,
        benefitHubConfig: BuzzBenefitHubConfig,
        entryPoint: EntryPoint,
    ) {
        context.startActivity(
            getShowIntent(
                context,
                benefitHubConfig,
                entryPoint,
            ),
        )
    }
}
