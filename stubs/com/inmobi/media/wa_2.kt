// Stand-in for an internal InMobi SDK class (not served): the members the code calls, with nothing behind them.
package com.inmobi.media

class wa_2 {
    companion object {
        @JvmStatic
        fun a(callback: Function1<*, *>?, owner: wa_2?) {}
        @JvmStatic
        fun b(callback: Function1<*, *>?, owner: wa_2?) {}
    }
}
