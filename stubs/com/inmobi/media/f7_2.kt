// Stand-in for an internal InMobi SDK class (not served): the member the code calls, with nothing behind it.
package com.inmobi.media

import android.view.MotionEvent
import android.view.View

class f7_2 {
    companion object {
        @JvmStatic
        fun a(view: View?, event: MotionEvent?): Boolean = false
    }
}
