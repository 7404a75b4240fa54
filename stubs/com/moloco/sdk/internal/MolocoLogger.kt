// Stand-in for the Moloco SDK's logger (not served): writes to logcat.
package com.moloco.sdk.internal

import android.util.Log

object MolocoLogger {
    fun info(tag: String, message: String) {
        Log.i(tag, message)
    }
}
