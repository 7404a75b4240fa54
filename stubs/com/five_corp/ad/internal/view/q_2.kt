// Stand-in for an internal Five SDK class (not served): the member the code calls, with nothing behind it.
package com.five_corp.ad.internal.view

import android.webkit.WebView

class q_2 {
    companion object {
        @JvmStatic
        fun a(view: WebView?) {}
    }
}
