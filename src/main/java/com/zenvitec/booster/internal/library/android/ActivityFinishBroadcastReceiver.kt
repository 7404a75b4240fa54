/*
 * Closes the host activity when an in-app finish broadcast names either its activity tag or, for
 * campaign screens, its campaign id. Each registered activity owns one receiver, and every
 * broadcast is checked against that activity alone.
 */
package com.zenvitec.booster.internal.library.android

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.zenvitec.booster.external.BuzzBoosterActivityTag
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignActivity

internal class ActivityFinishBroadcastReceiver(
    private val activity: DestroyableAppCompatActivity
) : BroadcastReceiver() {
    companion object {
        const val FINISH_ACTIVITY_ACTION = "BUZZ_BOOSTER_FINISH_ACTIVITY"
        const val FINISH_ACTIVITY_TARGET_KEY = "BUZZ_BOOSTER_ACTIVITY"
        const val FINISH_CAMPAIGN_ID_KEY = "BUZZ_BOOSTER_CAMPAIGN_ID"
        const val BROADCASTING_ACTIVITY_HASH = "BUZZ_BOOSTER_BROADCASTING_ACTIVITY_HASH"
    }

    override fun onReceive(
        context: Context?,
        intent: Intent?
    ) {
        // The typed overload is used from API 33 on; both paths yield null when the intent or the
        // extra is absent, which skips the tag check.
        val target =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent?.getSerializableExtra(FINISH_ACTIVITY_TARGET_KEY, BuzzBoosterActivityTag::class.java)
            } else {
                intent?.getSerializableExtra(FINISH_ACTIVITY_TARGET_KEY)
            }
        target?.let {
            // The tag match runs even for the broadcasting activity, so a sender whose tag is
            // targeted still closes itself.
            if (activity.buzzBoosterActivityTag == it) {
                activity.finish()
            }
        }
        // The activity that sent the broadcast does not finish itself by campaign id
        val emitterHashCode = intent?.getIntExtra(BROADCASTING_ACTIVITY_HASH, 0)
        // When the intent is null, emitterHashCode is null and never equals a hash, so the
        // campaign check still runs.
        if (activity.hashCode() == emitterHashCode) return
        intent?.getStringExtra(FINISH_CAMPAIGN_ID_KEY)?.let {
            // Only CampaignActivity instances can match; for other activities the safe cast yields
            // null and the comparison fails.
            if ((activity as? CampaignActivity)?.buzzBoosterCampaignId == it) {
                activity.finish()
            }
        }
    }
}
