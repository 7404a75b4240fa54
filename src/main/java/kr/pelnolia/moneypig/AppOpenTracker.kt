/*
 * Detects when the app comes to the foreground by counting activities that have started but not
 * yet stopped. On each such transition it sends an app-open analytics event with the local hour,
 * whether it is today's first open, and the stored total money. The first-open flag comes from
 * comparing a stored date integer with today's value, which is then saved.
 */
package kr.pelnolia.moneypig

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

import java.util.Calendar

import kr.pelnolia.moneypig.manager.MixpanelManger
import kr.pelnolia.moneypig.manager.PrefManager
import kr.pelnolia.moneypig.util.UtilManager

class AppOpenTracker(private val context: Context) : Application.ActivityLifecycleCallbacks {

    // activity 가 시작될 때 하나씩 증가, 멈출 때 하나씩 감소
    private var lastActivityCount = 0

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        // 새로 시작하는 activity 가 0개 일 경우는 백그라운드에서 앱이 시작되는 시점이다 = 앱이 실행된다.
        if (lastActivityCount == 0) {
            val now = Calendar.getInstance()
            val hourOfDay = now.get(Calendar.HOUR_OF_DAY)

            val currentDateInt = UtilManager.getCurrentDateAsInt()

            // 아래의 변수가 현재 날짜 값 보다 작으면 오늘의 첫 접속
            val appOpenDate = PrefManager.appOpenDate

            // A stored value below today's integer means this is the first open today. Saving
            // today's value afterwards sends every later open on the same day to the else branch.
            if (appOpenDate < currentDateInt) {
                // 오늘의 첫 접속
                MixpanelManger.app_open(
                    hourOfDay = hourOfDay,
                    isTodayFirstOpen = true,
                    totalMoney = PrefManager.totalMoney
                )
                PrefManager.appOpenDate = currentDateInt
            } else {
                // 오늘 2번째 이후 접속
                MixpanelManger.app_open(
                    hourOfDay = hourOfDay,
                    isTodayFirstOpen = false,
                    totalMoney = PrefManager.totalMoney
                )
            }
        }
        // The count is incremented after the check, so only the first started activity sees 0. For
        // example, A starts (0→1, logged), then B starts (1→2, not logged).
        lastActivityCount++
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    /**
     * Once every started activity has stopped and the count is back to 0, the next start is logged
     * as a new app open.
     */
    override fun onActivityStopped(activity: Activity) {
        // 0개 이면 백그라운드로 이동
        lastActivityCount--
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }
}
