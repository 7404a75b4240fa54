// Stand-in for an internal InMobi SDK class (not served): the members the code calls, with nothing behind them.
package com.inmobi.media

import com.inmobi.ads.AdMetaInfo

class v8_2 {
    companion object {
        @JvmStatic
        fun A(owner: v8_2, flag: Boolean) {}
        @JvmStatic
        fun C(owner: v8_2?) {}
        @JvmStatic
        fun y(owner: v8_2?) {}
        @JvmStatic
        fun z(owner: v8_2?) {}
        @JvmStatic
        fun B(owner: v8_2?, info: AdMetaInfo?) {}
        @JvmStatic
        fun x(owner: v8_2?, info: AdMetaInfo?) {}
    }
}
