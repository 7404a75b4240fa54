/*
 * Runs the referral-code screen. onCreate injects a view-model factory from the referral component
 * and observes ReferralViewModel.viewState. Each state it receives updates the code field, the two
 * buttons and the progress bar. User taps (ReferralButtonClickListener) call the view model's
 * verify and then authorize. The states that come back lead from Idle through Verified to
 * Authorized, with Loading and Error in between. Authorized shows a reward dialog, and the
 * activity finishes when that dialog leaves the window. Injection must happen before the factory
 * is used. binding, viewModel and rewardMessageDialog are all assigned before the observer is
 * registered.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.referral

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.referral.ReferralButtonClickListener
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstActivityReferralBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.external.BuzzBoosterActivityTag
import com.zenvitec.booster.external.Page
import com.zenvitec.booster.internal.feature.campaign.di.ReferralScope
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignRewardMessageDialog
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey
import com.zenvitec.booster.internal.library.android.DestroyableAppCompatActivity
import com.zenvitec.booster.internal.library.ui.CustomToast
import com.zenvitec.booster.internal.library.util.distinctUntilChanged
import com.zenvitec.buzzresource.extensions.setupWindowInsets
import javax.inject.Inject

@ReferralScope
internal class ReferralActivity : DestroyableAppCompatActivity(), CampaignRewardMessageDialog.CampaignRewardMessageDialogListener {

    companion object {

        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(makeStartActivityIntent(context))
        }

        /**
         * Builds an explicit intent with no extras; onCreate reads nothing from it.
         */
        @JvmStatic
        fun makeStartActivityIntent(context: Context): Intent =
            Intent(context, ReferralActivity::class.java)
    }

    @Inject
    internal lateinit var viewModelFactory: ReferralViewModelFactory

    internal lateinit var viewModel: ReferralViewModel
    internal lateinit var binding: BstActivityReferralBinding
    private lateinit var rewardMessageDialog: CampaignRewardMessageDialog

    override val buzzBoosterActivityTag: BuzzBoosterActivityTag get() = BuzzBoosterActivityTag.REFERRAL

    override val buzzBoosterPage: Page get() = Page.ReferralCode

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the referral component is null, nothing is injected. The activity then finishes
        // before any lateinit field or observer is set up, so no state is ever rendered.
        BuzzBooster.getReferralComponent()?.inject(this)
        if (BuzzBooster.getReferralComponent() == null) {
            finish()
            return
        }

        binding = BstActivityReferralBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The provider is scoped to this activity. It builds the ViewModel through the injected
        // factory.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ReferralViewModel::class.java)

        binding.toolbar.setTitle(R.string.bst_referral_title)
        binding.toolbar.setIconOnClickListener {
            finish()
        }

        binding.guideMessageTextView.setText(R.string.bst_referral_code_guide_message)
        binding.referralCodeEditText.setHint(R.string.bst_referral_input_code_text)

        rewardMessageDialog = CampaignRewardMessageDialog(this)
        rewardMessageDialog.listener = this

        // Each state is first filtered by distinctUntilChanged. The progress bar is then cleared
        // before the state is applied, so each render starts from a hidden progress bar.
        viewModel.viewState.distinctUntilChanged().observe(this) { viewState ->
            resetViewStateBeforeHandleViewState()
            handleViewState(viewState)
        }

        // Called after the observer is attached, so the first state the ViewModel emits is
        // rendered.
        viewModel.loadInitialState()

        UserEventTracker.track(
            UserEventType.PAGE_VISIT,
            mapOf(UserEventValueKey.PAGE_NAME to "referral"),
        )

        UserEventTracker.trackPageSessionStart(Page.ReferralCode)
        setupWindowInsets()
    }

    /**
     * Because every state passes through here first, the progress bar stays visible only while the
     * latest state is Loading.
     */
    private fun resetViewStateBeforeHandleViewState() {
        binding.progressBar.visibility = View.GONE
    }

    private fun handleViewState(viewState: ReferralViewModel.ViewState) {
        when (viewState) {
            is ReferralViewModel.ViewState.Idle -> {
                // In Idle, the verification button takes the brand primary background and submits
                // the code. The complete button gets neutral colours and no listener.
                val primaryActiveColor = viewState.brandColorTheme.getPrimaryColor(this)
                val buttonTextUnclickableColor = ContextCompat.getColor(this, R.color.bst_text_overlay)
                val buttonUnclickableColor = ContextCompat.getColor(this, R.color.bst_background_moderate)
                val secondaryColor = ContextCompat.getColor(this, R.color.bst_text_supportive)

                // Verification Button
                binding.verificationButton.setTextColor(buttonTextUnclickableColor)
                binding.verificationButton.setBackgroundColor(primaryActiveColor)
                binding.verificationButton.setText(R.string.bst_referral_verify)
                // The text is read when the user taps, not when the state is applied. This way the
                // current contents of the field are sent, and the keyboard is hidden.
                binding.verificationButton.setOnClickListener(ReferralButtonClickListener(this, 0))

                // Complete Button
                binding.completeButton.setTextColor(secondaryColor)
                binding.completeButton.setBackgroundColor(buttonUnclickableColor)
                // Removing the listener makes taps on the complete button do nothing until a
                // Verified state installs one again.
                binding.completeButton.setOnClickListener(null)

                binding.referralCodeEditText.apply {
                    // Restores a normal text input type, which undoes the TYPE_NULL that Verified
                    // sets.
                    this.inputType = InputType.TYPE_CLASS_TEXT
                }
            }
            is ReferralViewModel.ViewState.Verified -> {
                val primaryActiveColor = viewState.brandColorTheme.getPrimaryColor(this)
                val secondaryVariantActiveColor = viewState.brandColorTheme.getSecondaryVariantColor(this)
                val buttonTextUnclickableColor = ContextCompat.getColor(this, R.color.bst_text_overlay)

                // Verification Button
                binding.verificationButton.setTextColor(primaryActiveColor)
                // In Verified, the colours are swapped: the verification button turns
                // secondary-variant with primary text, and the complete button becomes the primary
                // action.
                binding.verificationButton.setBackgroundColor(secondaryVariantActiveColor)
                binding.verificationButton.setText(R.string.bst_referral_verify_success)
                // With the listener cleared, the already verified code cannot be submitted again
                // from this button.
                binding.verificationButton.setOnClickListener(null)

                // Complete Button
                binding.completeButton.setTextColor(buttonTextUnclickableColor)
                binding.completeButton.setBackgroundColor(primaryActiveColor)
                binding.completeButton.isClickable = true
                // A tap makes the button unclickable until an Error state makes it clickable again.
                binding.completeButton.setOnClickListener(ReferralButtonClickListener(this, 1))

                binding.referralCodeEditText.apply {
                    // TYPE_NULL stops keyboard input, so the verified code in the field cannot be
                    // changed before authorization.
                    this.inputType = InputType.TYPE_NULL
                }

                // Sent each time a Verified state is handled. It is not limited to once per
                // screen.
                UserEventTracker.track(UserEventType.REFERRAL_CODE_CONFIRMED)
            }
            is ReferralViewModel.ViewState.Authorized -> {
                // The dialog reports back through onCampaignRewardMessageDialogDetachedFromWindow,
                // and that callback closes the screen.
                rewardMessageDialog.showWithContent(viewState.campaignRewardMessage, viewState.brandColorTheme.getPrimaryColor(this))
                UserEventTracker.track(UserEventType.REFERRAL_CODE_AUTHORIZED)
            }
            is ReferralViewModel.ViewState.Loading -> {
                binding.progressBar.visibility = View.VISIBLE
            }
            is ReferralViewModel.ViewState.Error -> {
                val customToast = CustomToast(binding.root)
                // message and messageStringRes are checked independently. If both are set, two
                // toasts are shown; if both are null, nothing is shown.
                if (viewState.message != null) {
                    customToast.show(viewState.message)
                }

                if (viewState.messageStringRes != null) {
                    customToast.show(viewState.messageStringRes)
                }

                // Sets the complete button's clickable flag to true. The click listener the
                // previous state left in place is not changed.
                binding.completeButton.isClickable = true
            }
        }
    }

    /**
     * Once the reward dialog is detached, the referral flow is over, so the activity finishes.
     */
    override fun onCampaignRewardMessageDialogDetachedFromWindow() {
        finish()
    }
}
