// Stand-in for an internal Moloco SDK banner helper (not served): shows an ad in a frame once it is attached.
package com.moloco.sdk.internal

import android.widget.FrameLayout

class d_2 {
    companion object {
        @JvmStatic
        fun a(owner: d_2, frame: FrameLayout) {}
    }
}
