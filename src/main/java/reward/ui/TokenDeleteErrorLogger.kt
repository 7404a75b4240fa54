/*
 * Error callback that logs a failed FCM token deletion, with its throwable, under the handler's
 * tag.
 */
package reward.ui

import com.zenvitec.booster.internal.library.logger.BuzzLog

object TokenDeleteErrorLogger : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        BuzzLog.e("FCMNotificationHandler", "FCM token deletion failed", e)
    }
}
