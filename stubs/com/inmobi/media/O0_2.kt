// Stand-in for an internal InMobi SDK class (not served): the members the code calls, with nothing behind them.
package com.inmobi.media

import java.lang.ref.WeakReference

class O0_2 {
    companion object {
        @JvmStatic
        fun a(owner: Q0_2?, reference: WeakReference<*>?) {}
        @JvmStatic
        fun b(owner: Q0_2?, reference: WeakReference<*>?) {}
    }
}
