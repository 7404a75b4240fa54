// Stand-in for an internal InMobi SDK class (not served): the members the code calls, with nothing behind them.
package com.inmobi.media

import android.view.MotionEvent
import android.view.View

class Q3_2 {
    companion object {
        @JvmStatic
        fun a(owner: Q3_2?, view: View?, event: MotionEvent?): Boolean = false
        @JvmStatic
        fun b(owner: Q3_2?, view: View?, event: MotionEvent?): Boolean = false
        @JvmStatic
        fun c(owner: Q3_2?, view: View?, event: MotionEvent?): Boolean = false
        @JvmStatic
        fun d(owner: Q3_2?, view: View?, event: MotionEvent?): Boolean = false
    }
}
