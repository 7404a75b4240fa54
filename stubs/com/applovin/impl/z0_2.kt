// Stand-in for an internal AppLovin SDK class (not served): the member the code calls, with nothing behind it.
package com.applovin.impl

import android.view.View
import android.widget.FrameLayout

class z0_2 {
    companion object {
        @JvmStatic
        fun a(owner: z0_2?, view: View?, frame: FrameLayout?) {}
    }
}
