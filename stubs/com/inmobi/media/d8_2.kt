// Stand-in for an internal InMobi SDK class (not served): the members the code calls, with nothing behind them.
package com.inmobi.media

import java.lang.ref.WeakReference

class d8_2 {
    companion object {
        @JvmStatic
        fun a(reference: WeakReference<*>?) {}
        @JvmStatic
        fun b(reference: WeakReference<*>?) {}
    }
}
