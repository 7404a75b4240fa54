// Stand-in for the Moloco SDK's VAST "go next" countdown states (not served): c_2 the countdown is
// over, d_2 the seconds left.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render

sealed class GoNextState

class c_2 private constructor() : GoNextState() {
    companion object {
        @JvmField
        val a = c_2()
    }
}

data class d_2(val secondsLeft: UInt) : GoNextState()
