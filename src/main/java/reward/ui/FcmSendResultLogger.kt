/*
 * Logs the outcome of a token send from its pair. A null user id is logged as a warning, and
 * otherwise a debug line records both the token and the user id.
 */
package reward.ui

import com.zenvitec.booster.internal.library.logger.BuzzLog

object FcmSendResultLogger : (Pair<String?, String?>) -> Unit {

    override fun invoke(pair: Pair<String?, String?>) {
        val token = pair.first
        val userId = pair.second
        if (userId == null) {
            BuzzLog.w("FCMNotificationHandler", "FCM token sending failed: userId is null")
        } else {
            BuzzLog.d("FCMNotificationHandler", "FCM token sent. token: $token, userId: $userId")
        }
    }
}
