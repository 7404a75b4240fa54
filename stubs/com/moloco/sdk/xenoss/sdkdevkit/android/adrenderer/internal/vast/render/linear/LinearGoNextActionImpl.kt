// Stand-in for the Moloco SDK's VAST "go next" action (not served): holds the countdown and its state.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.GoNextState
import kotlinx.coroutines.flow.MutableStateFlow

class LinearGoNextActionImpl {
    var e_3: UInt = 0u

    @JvmField
    val f = MutableStateFlow<GoNextState?>(null)
}
