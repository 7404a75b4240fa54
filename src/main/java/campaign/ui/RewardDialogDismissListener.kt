/*
 * A click listener that closes the reward message dialog it was built with; neither the clicked
 * view nor variant changes what it does.
 */
package campaign.ui

import android.view.View
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignRewardMessageDialog

internal class RewardDialogDismissListener(
    private val dialog: CampaignRewardMessageDialog,
    private val variant: Int
) : View.OnClickListener{
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
