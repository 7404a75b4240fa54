// Stand-in for an internal InMobi SDK class (not served): the member the code calls, with nothing behind it.
package com.inmobi.media

class qa_2 {
    companion object {
        @JvmStatic
        fun a(callback: Function1<*, *>?, owner: wa_2?) {}
    }
}
