/*
 * Counts started activities and reports a BI resume event each time the app comes back to the
 * foreground (the first activity started after all had stopped), not on the first start.
 */
package com.zenvitec.buzzad.benefit.base.internal.bi_event

import android.app.Activity
import android.app.Application
import android.os.Bundle

class AppResumeMelleNorCallbacks : Application.ActivityLifecycleCallbacks {
    private var startedActivities = 0
    private var wentToBackground = false

    override fun onActivityStarted(activity: Activity) {
        if (startedActivities++ == 0 && wentToBackground) {
            GeneralEventTracker.trackEventTypeAppNameResume()
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (--startedActivities == 0) {
            wentToBackground = true
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
