// Stand-in for an internal InMobi SDK class (not served): the member the code calls, with nothing behind it.
package com.inmobi.media

import android.webkit.WebView

class n2_2 {
    companion object {
        @JvmStatic
        fun a(view: WebView?) {}
    }
}
