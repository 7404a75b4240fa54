/*
 * The SDK's logger: writes to android.util.Log under the caller's tag while enabled. Benefit
 * init turns it off, so release runs stay quiet; errors given as a Throwable keep their trace.
 */
package com.zenvitec.lib

import android.util.Log

object BuzzLog {
    @Volatile
    private var enabled = true

    @JvmStatic
    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    @JvmStatic
    fun d(tag: String, message: String) {
        if (enabled) Log.d(tag, message)
    }

    @JvmStatic
    @JvmOverloads
    fun w(tag: String, message: String, throwable: Throwable? = null) {
        if (enabled) Log.w(tag, message, throwable)
    }

    @JvmStatic
    @JvmOverloads
    fun e(tag: String, message: String, throwable: Throwable? = null) {
        if (enabled) Log.e(tag, message, throwable)
    }

    @JvmStatic
    fun e(tag: String, throwable: Throwable) {
        if (enabled) Log.e(tag, throwable.message, throwable)
    }

    @JvmStatic
    fun e(throwable: Throwable) {
        e("BuzzLog", throwable)
    }
}
