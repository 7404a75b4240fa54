/*
 * Builds the click handler for an in-app message screen. Every type closes the activity; only the
 * type value decides whether today's messages are skipped first.
 */
package app.inappmessage.ui

import android.view.View
import com.zenvitec.booster.internal.feature.inappmessage.presentation.InAppMessageActivity

// Type 2 skips in-app messages for today before closing; every other type just closes.
internal inline fun InAppMessageClickListener(
    activity: InAppMessageActivity,
    type: Int
) = View.OnClickListener {
    when (type) {
        0 -> {
            activity.finish()
        }
        1 -> {
            activity.finish()
        }
        2 -> {
            // This runs before finish(), so the skip is recorded while the activity is still open.
            activity.skipInAppMessageService.skipToday()
            activity.finish()
        }
        else -> {
            activity.finish()
        }
    }
}
