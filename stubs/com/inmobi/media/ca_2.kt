// Stand-in for an internal InMobi SDK class (not served): the member the code calls, with nothing behind it.
package com.inmobi.media

import android.content.Context

class ca_2 {
    companion object {
        @JvmStatic
        fun a(context: Context, flag: Boolean) {}
    }
}
