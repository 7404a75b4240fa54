/*
 * Declares the base type that opens an ad screen for an ad unit, carrying the EntryPoint that
 * records where the screen was opened from.
 */
package com.zenvitec.buzzad.benefit.presentation.navigation

import android.content.Context
import androidx.annotation.RestrictTo
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubConfig

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
abstract class BuzzAdNavigator {
    var entryPoint: EntryPoint = EntryPoint(EntryPoint.Type.UNKNOWN)
        @JvmName("assignEntryPoint") set

    /** The entry point's setter in the form Kotlin callers (NativeToHubSuspendBlock) write it. */
    fun setEntryPoint(entryPoint: EntryPoint) {
        this.entryPoint = entryPoint
    }
    abstract val unitId: String

    abstract fun open(
        context: Context,
        benefitHubConfig: BuzzBenefitHubConfig,
    )
}
