/*
 * Error callback that logs a token-sending failure raised when the token stream finishes, together
 * with its throwable.
 */
package reward.ui

import com.zenvitec.booster.internal.library.logger.BuzzLog

object FcmSendErrorLogger : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        BuzzLog.e("FCMNotificationHandler", "FCM token sending failed: tokenStream finished", e)
    }
}
