/*
 * Handles clicks on the referral screen's buttons, and kind picks the action. Kind 0 sends the
 * typed code to the view model's verify and hides the soft keyboard. Any other kind disables the
 * complete button and calls authorize. Both paths read the code from the edit text at click time
 * and then record a user event.
 */
package app.referral

import android.view.View
import android.view.inputmethod.InputMethodManager
import com.zenvitec.booster.databinding.BstActivityReferralBinding
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralActivity
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralViewModel
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType

internal class ReferralButtonClickListener(
    val activity: ReferralActivity,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val binding: BstActivityReferralBinding = activity.binding
                val viewModel: ReferralViewModel = activity.viewModel
                val referralCode: String = binding.referralCodeEditText.getText().toString()

                viewModel.verify(referralCode)

                // The window token of the binding root tells the input method manager which
                // window's keyboard to hide, and flag 0 asks for no special behaviour.
                val systemService = activity.getSystemService("input_method")
                (systemService as InputMethodManager)
                    .hideSoftInputFromWindow(binding.root.windowToken, 0)

                UserEventTracker.track(UserEventType.REFERRAL_CODE_CONFIRM_BUTTON_CLICK)
            }

            else -> {
                val binding: BstActivityReferralBinding = activity.binding
                val viewModel: ReferralViewModel = activity.viewModel
                val referralCode: String = binding.referralCodeEditText.getText().toString()

                // Turning clickability off before authorize stops repeated taps from sending the
                // code again, and this listener never turns it back on.
                binding.completeButton.setClickable(false)

                viewModel.authorize(referralCode)

                UserEventTracker.track(UserEventType.REFERRAL_CODE_AUTHORIZE_BUTTON_CLICK)
            }
        }
    }
}
