// Stand-in for an internal InMobi SDK class (not served): the members the code calls, with nothing behind them.
package com.inmobi.media

import android.app.Activity

class n0 {
    companion object {
        @JvmStatic
        fun a(owner: n0?, activity: Activity?, timestamp: Long, enabled: Boolean, config: La?) {}
        @JvmStatic
        fun a(owner: n0?, container: Ya?, timestamp: Long, enabled: Boolean, config: La?) {}
    }
}
