/*
 * Handles delayed Handler messages by kind: kind 0 dispatches pending MessageHub tasks, and any
 * other kind passes a cancelled ClientError to its target. Both branches return true, so the
 * message counts as consumed.
 */
package app.messaging

import android.os.Handler
import android.os.Message
import app.ad.ViewabilityCallback
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause

class DelayedMessageCallback(val target: Any, val kind: Int) : Handler.Callback {
    override fun handleMessage(message: Message): Boolean = when (kind) {
        0 -> {
            val hub    = target as MessageHub
            for (task in hub.tasks) {
                if (!task.done) {
                    if (task.pending) {
                        // The old factory is kept for the build, while the task gets a fresh one
                        // and stops being pending.
                        val lf     = task.factory
                        task.factory    = ViewabilityCallback(1)
                        task.pending    = false
                        val key = task.key
                        (hub.dispatchTask as EventDispatchTask).dispatch(
                            key, lf.build()
                        )
                    }
                }
                // The loop stops early once the bridge handler has another what-0 message queued.
                if ((hub.bridge as JsBridge).handler.hasMessages(0)) break
            }
            true
        }
        else -> {
            val t = target as j6.g
            n6.g.d
            l8.g.f("handle delay message")
            t.f(
                ClientError(ClientErrorCause.Cancelled)
            )
            true
        }
    }
}
