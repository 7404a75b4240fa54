// Stand-in for an internal InMobi SDK class (not served): the members the code calls, with nothing behind them.
package com.inmobi.media

import com.inmobi.ads.AdMetaInfo

class S5_2 {
    companion object {
        @JvmStatic
        fun x(owner: S5_2?) {}
        @JvmStatic
        fun A(owner: S5_2?) {}
        @JvmStatic
        fun z(owner: S5_2?) {}
        @JvmStatic
        fun y(owner: S5_2?, info: AdMetaInfo?) {}
        @JvmStatic
        fun B(owner: S5_2?, info: AdMetaInfo?) {}
    }
}
