// Stand-in for an internal InMobi SDK class (not served): the member the code calls, with nothing behind it.
package com.inmobi.media

import android.content.Context
import android.content.Intent

class ac {
    companion object {
        @JvmStatic
        fun a(intent: Intent?, context: Context?) {}
    }
}
