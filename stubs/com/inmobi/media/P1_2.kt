// Stand-in for an internal InMobi SDK class (not served): the members the code calls, with nothing behind them.
package com.inmobi.media

import com.inmobi.ads.AdMetaInfo

class P1_2 {
    companion object {
        @JvmStatic
        fun y(owner: P1_2?, info: AdMetaInfo?) {}
        @JvmStatic
        fun z(owner: P1_2?, info: AdMetaInfo?) {}
    }
}
