/*
 * Builds and launches intents from a key lookup function, and reports which target a lookup
 * resolves to. IntentFactory turns the mapper's values into an Intent, while getTarget reads the
 * deeplink, campaignId and destination keys directly.
 */
package com.zenvitec.booster.internal.library.android

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import com.zenvitec.booster.internal.library.logger.BuzzLog
import javax.inject.Inject
import org.json.JSONObject
import navigation.IntentFactory

internal class ActivityNavigator @Inject constructor(context: Context) {
    private val intentFactory = IntentFactory(context)

    fun navigate(
        context: Context,
        mapper: (String) -> String?,
        isNotificationEntry: Boolean = false,
    ): Boolean {
        // No intent can be built from the mapper, so nothing is started and false is reported.
        val intent = intentFactory.createIntent(mapper) ?: return false
        if (isNotificationEntry) {
            // The flag marks launches that come from a notification, so the opened screen can tell
            // them apart.
            intent.putExtra("isBuzzBoosterNotificationEntry", true)
        }
        // Returns true only when startActivity did not throw; a missing handler is logged and
        // reported as false.
        return try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            BuzzLog.e("ActivityNavigator", "navigate: ActivityNotFoundException", e)
            false
        }
    }

    /**
     * Picks the first non-empty key in the order deeplink, campaignId, destination; for example,
     * deeplink "" and campaignId "c1" gives "c1", and all empty or null gives "unknown".
     */
    fun getTarget(mapper: (String) -> String?): String {
        val deeplink = mapper(DEEPLINK_KEY)
        val campaignId = mapper(CAMPAIGN_ID_KEY)
        val destination = mapper(DESTINATION_KEY)

        val target = when {
            !deeplink.isNullOrEmpty() -> deeplink
            !campaignId.isNullOrEmpty() -> campaignId
            !destination.isNullOrEmpty() -> destination
            else -> {
                BuzzLog.e(
                    "IntentMapper",
                    "cannot find intent: deeplink($deeplink), campaignId($campaignId), destination($destination)"
                )
                "unknown"
            }
        }

        return target
    }

    /**
     * Navigates to the destination a component carries as a JSON object of the same keys, for
     * example {"campaignId":"c1"}.
     */
    fun navigateToTargetPage(context: Context, destinationJson: String): Boolean {
        val destination = JSONObject(destinationJson)
        return navigate(context, { key -> destination.optString(key).takeIf { it.isNotEmpty() } })
    }

    /**
     * Builds the same intent as navigate without launching it, so callers can inspect or start it
     * themselves.
     */
    fun getTargetIntent(mapper: (String) -> String?): Intent? {
        return intentFactory.createIntent(mapper)
    }

    companion object {
        const val DEEPLINK_KEY = "deeplink"
        const val CAMPAIGN_ID_KEY = "campaignId"
        const val DESTINATION_KEY = "destination"
    }
}
