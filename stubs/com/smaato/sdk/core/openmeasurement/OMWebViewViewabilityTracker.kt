// Stand-in for an internal Smaato SDK class (not served): the member the code calls, with nothing behind it.
package com.smaato.sdk.core.openmeasurement

import android.webkit.WebView

class OMWebViewViewabilityTracker {
    companion object {
        @JvmStatic
        fun b(view: WebView?) {}
    }
}
