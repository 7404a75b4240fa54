/*
 * The SDK's logger: d, w and e write to Android's log under the given tag, with an optional
 * throwable; a non-String message is written with its toString.
 */
package com.zenvitec.booster.internal.library.logger

import android.util.Log

internal object BuzzLog {
    @JvmStatic
    @JvmOverloads
    fun d(tag: String, message: Any?, throwable: Throwable? = null) {
        Log.d(tag, message.toString(), throwable)
    }

    @JvmStatic
    @JvmOverloads
    fun w(tag: String, message: Any?, throwable: Throwable? = null) {
        Log.w(tag, message.toString(), throwable)
    }

    @JvmStatic
    @JvmOverloads
    fun e(tag: String, message: Any?, throwable: Throwable? = null) {
        Log.e(tag, message.toString(), throwable)
    }
}
