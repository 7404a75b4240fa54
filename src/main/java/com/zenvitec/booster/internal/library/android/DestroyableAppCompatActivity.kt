/*
 * Base activity that ties a finish-broadcast receiver to its own lifecycle and records a page
 * session end when it finishes. Subclasses supply the page and tag; the receiver compares
 * broadcasts against that tag.
 */
package com.zenvitec.booster.internal.library.android

import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import androidx.annotation.CallSuper
import com.zenvitec.booster.external.BuzzBoosterActivityTag
import com.zenvitec.booster.external.Page
import com.zenvitec.booster.internal.feature.notification.presentation.NotificationEntryActivity
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker

internal abstract class DestroyableAppCompatActivity : NotificationEntryActivity() {
    abstract val buzzBoosterPage: Page
    abstract val buzzBoosterActivityTag: BuzzBoosterActivityTag
    private var activityFinishReceiver: ActivityFinishBroadcastReceiver? = null

    /**
     * The session end is tracked on every finish call, including those triggered by the finish
     * broadcast.
     */
    override fun finish() {
        super.finish()
        UserEventTracker.trackPageSessionEnd(buzzBoosterPage)
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The receiver keeps a reference to this activity, so it must be unregistered before
        // destruction.
        activityFinishReceiver = ActivityFinishBroadcastReceiver(this)
        val filter = IntentFilter().apply { addAction(ActivityFinishBroadcastReceiver.FINISH_ACTIVITY_ACTION) }
        // Android 14 requires an explicit export flag for runtime-registered receivers
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            registerReceiver(activityFinishReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(activityFinishReceiver, filter)
        }
    }

    /**
     * The null check and reset keep unregisterReceiver from running twice or without a prior
     * registration.
     */
    override fun onDestroy() {
        activityFinishReceiver?.let {
            this.unregisterReceiver(it)
            activityFinishReceiver = null
        }
        super.onDestroy()
    }
}
