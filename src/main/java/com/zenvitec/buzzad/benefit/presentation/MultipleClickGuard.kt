/*
 * Drops repeated clicks: tryClick runs the action only when at least interval milliseconds have
 * passed since the last accepted click. It then records that click's time.
 */
package com.zenvitec.buzzad.benefit.presentation

import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting
import com.zenvitec.lib.BuzzLog

@RestrictTo
class MultipleClickGuard {
    private var lastClickTimeMillis: Long = 0

    @VisibleForTesting
    var interval: Long = DEFAULT_INTERVAL

    fun tryClick(
        clickTimeMillis: Long = System.currentTimeMillis(),
        onClick: () -> Unit,
    ) {
        // A clock that went backwards is accepted and resets the record, rather than blocking
        // until time catches up.
        if (lastClickTimeMillis > clickTimeMillis) {
            lastClickTimeMillis = clickTimeMillis
            onClick()
        } else if (clickTimeMillis - lastClickTimeMillis >= interval) {
            lastClickTimeMillis = clickTimeMillis
            onClick()
        } else {
            BuzzLog.d(TAG, "MultipleClickGuard: tryClick: interval not passed")
        }
    }

    companion object {
        const val DEFAULT_INTERVAL: Long = 500
        const val TAG: String = "MultipleClickGuard"
    }
}
