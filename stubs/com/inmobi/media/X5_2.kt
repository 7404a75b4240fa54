// Stand-in for an internal InMobi SDK class (not served): the members the code calls, with nothing behind them.
package com.inmobi.media

class X5_2 {
    companion object {
        @JvmStatic
        fun a(owner: X5_2?) {}
        @JvmStatic
        fun b(owner: X5_2?) {}
        @JvmStatic
        fun c(owner: X5_2?) {}
        @JvmStatic
        fun a(owner: X5_2?, flag: Boolean, value: String?) {}
        @JvmStatic
        fun b(owner: X5_2?, flag: Boolean, value: String?) {}
        @JvmStatic
        fun a(owner: X5_2?, value: String?) {}
        @JvmStatic
        fun b(owner: X5_2?, value: String?) {}
        @JvmStatic
        fun a(owner: X5_2?, first: String?, second: String?) {}
        @JvmStatic
        fun b(owner: X5_2?, first: String?, second: String?) {}
        @JvmStatic
        fun c(owner: X5_2?, first: String?, second: String?) {}
        @JvmStatic
        fun d(owner: X5_2?, first: String?, second: String?) {}
    }
}
