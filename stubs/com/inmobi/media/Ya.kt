// Stand-in for an internal InMobi SDK class (not served): the members the code calls, with nothing behind them.
package com.inmobi.media

import com.inmobi.ads.WatermarkData

open class Ya {
    companion object {
        @JvmStatic
        fun a(owner: Ya?) {}
        @JvmStatic
        fun b(owner: Ya?) {}
        @JvmStatic
        fun c(owner: Ya?) {}
        @JvmStatic
        fun a(owner: Ya?, bytes: ByteArray?, watermark: WatermarkData?) {}
    }
}
