// Stand-in for an internal InMobi SDK class (not served): the members the code calls, with nothing behind them.
package com.inmobi.media

class s_2 {
    companion object {
        @JvmStatic
        fun b(first: f5_2?, second: Ka?) {}
        @JvmStatic
        fun d(first: f5_2?, second: Ka?) {}
    }
}
