// Stand-in for an internal InMobi SDK class (not served): the members the code calls, with nothing behind them.
package com.inmobi.media

import com.inmobi.ads.InMobiAdRequestStatus

class Mc {
    companion object {
        @JvmStatic
        fun a(owner: Mc?) {}
        @JvmStatic
        fun b(owner: Mc?) {}
        @JvmStatic
        fun c(owner: Mc?) {}
        @JvmStatic
        fun a(owner: Mc?, map: Map<*, *>?) {}
        @JvmStatic
        fun b(owner: Mc?, map: Map<*, *>?) {}
        @JvmStatic
        fun a(owner: Mc?, status: InMobiAdRequestStatus?) {}
        @JvmStatic
        fun b(owner: Mc?, status: InMobiAdRequestStatus?) {}
    }
}
