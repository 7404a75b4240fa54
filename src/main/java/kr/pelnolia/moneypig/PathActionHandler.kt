/*
 * Routes a split path to a screen or action on MainActivity after a 500 ms pause. The second
 * element picks the target. For the in_web, ex_web, cash_history and cash_rank routes, the third
 * element gives the URL or path extra. Some routes start activities directly with intents; others
 * call into MainActivity or its homeFragment, and those calls are skipped when homeFragment is
 * null.
 */
package kr.pelnolia.moneypig

import android.content.Intent
import android.net.Uri
import io.adjoe.sdk.Playtime
import io.adjoe.sdk.PlaytimeParams
import kotlinx.coroutines.delay
import kr.pelnolia.moneypig.ui.event.EventActivity
import kr.pelnolia.moneypig.ui.goal.GoalActivity
import kr.pelnolia.moneypig.ui.setting.SettingActivity
import kr.pelnolia.moneypig.ui.web.WebViewActivity

class PathActionHandler(
    private val path: List<String>,
    private val activity: MainActivity
) {
    /**
     * This must run in a coroutine because of delay. path needs at least two elements, and three
     * for the routes that read path[2], or indexing throws.
     */
    suspend fun handle() {
        delay(500)
        // Unknown keys fall to else and do nothing. For example, a path whose second element is
        // "event" opens EventActivity, and both "zenvitec" and "mission" open showMissionActivity.
        when (path[1]) {
            "ex_web" -> activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(path[2])))
            "in_web" -> {
                activity.startActivity(Intent(activity, WebViewActivity::class.java).apply { putExtra("url", path[2]) })
            }
            "invite" -> activity.showInviteActivity()
            "fortune" -> activity.showFortuneActivity()
            "gmo" -> activity.showGameWebBrowser()
            "adjoe" -> {
                // The placement is set to push before Playtime opens, so the adjoe SDK gets it
                // with this entry.
                Playtime.setUAParams(activity, PlaytimeParams.Builder().setPlacement("push").build())
                activity.showPlayTimeAdjoe()
            }
            "event" -> activity.startActivity(Intent(activity, EventActivity::class.java))
            "huvle" -> activity.homeFragment?.showHuvleActivity()
            "zenvitec" -> activity.showMissionActivity()
            "lottery" -> activity.homeFragment?.showMoneyTicketActivity()
            "cash_history" -> {
                activity.startActivity(Intent(activity, GoalActivity::class.java).apply {
                    putExtra("type", "history")
                    putExtra("path", path[2])
                })
            }
            "cash_rank" -> {
                activity.startActivity(Intent(activity, GoalActivity::class.java).apply {
                    putExtra("type", "rank")
                    putExtra("path", path[2])
                })
            }
            "coupang" -> activity.showShoppingActivity()
            "mission" -> activity.showMissionActivity()
            "setting" -> {
                activity.startActivity(Intent(activity, SettingActivity::class.java))
            }
            else -> {}
        }
    }
}
