/*
 * Watches a condition defined by the subclass while the user is in a settings screen. When the
 * condition turns true, it launches an activity carrying result extras. run() starts a timer; each
 * tick calls hasSet on the weakly held activity, and the first true result triggers startActivity
 * and ends polling.
 */
package com.zenvitec.lib.buzzsettingsmonitor

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import android.app.Activity
import android.content.Intent
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

abstract class SettingsMonitor(activity: Activity, private val postActivityClass: Class<*>?, private val requestCode: Int) {

    /**
     * A weak reference keeps pending ticks from holding the activity in memory. Once it is
     * collected, every tick counts as not set.
     */
    internal val activityRef: WeakReference<Activity> = WeakReference(activity)
    private val disposables = CompositeDisposable()

    // Polls the setting periodically and returns to the calling screen once it has been set.
    fun run() {
        // This local flag is shared by takeWhile and flatMap. Both read and write it on the main
        // thread because of observeOn.
        var changed = false

        // The timer ticks every 200 ms for at most 300 ticks, so polling gives up after 60 seconds
        // without launching anything.
        disposables.add(Observable.interval(TICK_LENGTH_MS, TICK_LENGTH_MS, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .take(TICK_COUNT)
            .takeWhile { !changed }
            .flatMap {
                val wasChanged = activityRef.get()?.let {
                    hasSet(it)
                } ?: false
                if (wasChanged) {
                    changed = true
                    activityRef.get()?.let {
                        startActivity(it)
                    }
                    Observable.just(true)
                } else {
                    Observable.just(false)
                }
            }
            .subscribe (
                { },
                { }
            )
        )

    }

    abstract fun hasSet(activity: Activity) : Boolean

    internal fun startActivity(activity: Activity) {
        // With no postActivityClass, the intent that started the monitoring activity is
        // relaunched.
        val intent = if (postActivityClass != null) {
            Intent(activity, postActivityClass)
        } else {
            activity.intent
        }
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        // The receiving activity can read these extras to recognize this return and match it to
        // the caller's requestCode.
        intent.putExtra(KEY_SETTINGS_RESULT, true)
        intent.putExtra(KEY_SETTINGS_REQUEST_CODE, requestCode)
        activity.startActivity(intent)
    }

    companion object {
        /**
         * Extra keys that the relaunched activity reads: a true flag here, and the request code
         * under the next key.
         */
        const val KEY_SETTINGS_RESULT = "com.zenvitec.lib.buzzsettingsmonitor.SettingsMonitor.KEY_SETTINGS_RESULT"
        const val KEY_SETTINGS_REQUEST_CODE = "com.zenvitec.lib.buzzsettingsmonitor.SettingsMonitor.KEY_SETTINGS_REQUEST_CODE"

        private const val TICK_LENGTH_MS = 200L
        private const val TICK_COUNT = 300L
    }

}
