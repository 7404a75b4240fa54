// Stand-in for an internal AppLovin SDK class (not served): the member the code calls, with nothing behind it.
package com.applovin.impl

import android.view.MotionEvent
import android.view.View

class t1_2 {
    companion object {
        @JvmStatic
        fun E(view: View?, event: MotionEvent?): Boolean = false
    }
}
