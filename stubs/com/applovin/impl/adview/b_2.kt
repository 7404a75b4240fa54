// Stand-in for an internal AppLovin SDK class (not served): the member the code calls, with nothing behind it.
package com.applovin.impl.adview

import android.view.MotionEvent
import android.view.View

class b_2 {
    companion object {
        @JvmStatic
        fun c(view: View?, event: MotionEvent?): Boolean = false
    }
}
