/*
 * Renders a referral campaign screen from a ReferralCampaignComponent and a BrandColorTheme. It
 * fills in the campaign info, the invite code, a share button styled by whether the invite limit
 * is reached, an optional navigate card, a registered-count box, an optional notice and an
 * optional reward dialog. Every value is written into one inflated binding, so renderView can be
 * called again to refresh the same view. It then reports the navigate-view event at once if the
 * card is already visible, or registers the tracker's scroll listener to report it on a later
 * scroll.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.referral

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstReferralCampaignViewBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.BoxedInformationComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.BoxedInformationListComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignReferral
import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralCampaignComponent
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignRewardMessageDialog
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.library.ui.CustomToast
import com.zenvitec.booster.internal.library.ui.ViewUtil

internal class ReferralCampaignView : ConstraintLayout {
    /**
     * Every constructor reaches the three-argument one, so the binding, dialog and tracker fields
     * below are set up the same way whether the view is built in code or inflated from XML.
     */
    constructor(context: Context) : this(context, null, 0)
    constructor(
        context: Context, attributeSet: AttributeSet?
    ) : this(context, attributeSet, 0)

    constructor(
        context: Context, attributeSet: AttributeSet?, defStyleAttr: Int
    ) : super(
        context, attributeSet, defStyleAttr
    )

    /**
     * Inflating with attachToRoot true adds the layout's views as children of this
     * ConstraintLayout.
     */
    private val binding = BstReferralCampaignViewBinding.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true
    )

    /**
     * One dialog instance is kept for the view and reused whenever a reward message is present.
     */
    private val rewardMessageDialog = CampaignRewardMessageDialog(context)

    /**
     * The code below casts secondRef to ScrollView and thirdRef to the scroll listener class, so
     * the adapter must expose them under those types.
     */
    private val scrollVisibilityTracker = with(binding) {
        ViewIsVisibleOnlyOnceOnScrollViewTracker(
            navigateLayout, scrollView
        )
    }


    fun renderView(component: ReferralCampaignComponent, colorTheme: BrandColorTheme) {
        // Injection runs on every render and is skipped when userComponent is null.
        BuzzBooster.userComponent?.inject(this@ReferralCampaignView)

        val campaignInfo = component.campaignInfo

        binding.campaignInfoView.renderView(campaignInfo, false)

        val referral = component.campaignReferral

        val primaryColor = colorTheme.getPrimaryColor(context)

        //초대코드
        binding.codeTextView.text = referral.code

        //초대코드 사용 설명
        binding.descriptionTextView.text = referral.codeDescription

        //이미 초대 인원 모두 채웠으면
        if (referral.maxRegistered != null && referral.effectiveRegistrations >= referral.maxRegistered) {
            //공유하기 버튼.
            binding.shareButton.text = this@ReferralCampaignView.context.getString(
                R.string.bst_referral_share_done_text
            )
            // This is the limit-reached branch: the button gets a done label, supportive text and
            // a moderate background. For example, maxRegistered 5 with effectiveRegistrations 5 or
            // more lands here, and a null maxRegistered never does.
            binding.shareButton.setTextColor(
                ContextCompat.getColor(
                    this@ReferralCampaignView.context, R.color.bst_text_supportive
                )
            )
            ViewUtil.changeBackgroundTint(
                binding.shareButton, ContextCompat.getColor(
                    this@ReferralCampaignView.context,
                    R.color.bst_background_moderate
                )
            )
            binding.shareButton.isClickable = false
            // The icon is mutated before tinting so the tint stays on this copy. setBounds is
            // required because setCompoundDrawables does not size the drawable itself.
            binding.shareButton.setCompoundDrawables(
                null, null, ContextCompat.getDrawable(
                    this@ReferralCampaignView.context, R.drawable.bst_ic_share
                )?.mutate()
                    ?.apply {
                        setTint(
                            ContextCompat.getColor(
                                this@ReferralCampaignView.context,
                                R.color.bst_text_supportive
                            )
                        )
                        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                    }, null
            )
            // The guide text is hidden here, but its text is still assigned below in both
            // branches.
            binding.copyMessageDescriptionTextView.visibility = View.GONE
        } else {
            //공유하기 버튼.
            binding.shareButton.text = this@ReferralCampaignView.context.getString(
                R.string.bst_referral_share_text
            )
            binding.shareButton.setTextColor(
                ContextCompat.getColor(
                    this@ReferralCampaignView.context, R.color.bst_text_overlay
                )
            )
            // In the active state the button background takes the theme's secondary color.
            ViewUtil.changeBackgroundTint(
                binding.shareButton, colorTheme.getSecondaryColor(context)
            )
            binding.shareButton.setOnClickListener {
                this.onShareButtonTapped(referral)
            }
            // No tint is applied here, so the icon keeps its own colors.
            binding.shareButton.setCompoundDrawables(
                null, null, ContextCompat.getDrawable(
                    this@ReferralCampaignView.context, R.drawable.bst_ic_share
                )?.mutate()?.apply {
                    setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                }, null
            )
            binding.copyMessageDescriptionTextView.visibility = View.VISIBLE
        }

        //버튼 아래 설명텍스트
        binding.copyMessageDescriptionTextView.text = referral.copyButtonGuideText

        //친구 추천 하러가기
        val navigateDefaultColor =
            ContextCompat.getColor(context, R.color.bst_text_default)
        val navigateLayoutBackgroundColor = colorTheme.getSecondaryVariantColor(context)

        binding.navigateText.setTextColor(primaryColor)
        binding.navigateGuideMessageTextView.setTextColor(navigateDefaultColor)

        // When navigation is disabled, the guide text and the card are hidden. Otherwise the card
        // gets the secondary variant background and a click handler.
        if (referral.navigateEnable.not()) {
            binding.inputReferralCodeGuideTextView.visibility = View.GONE
            binding.navigateLayout.visibility = View.GONE
        } else {
            binding.inputReferralCodeGuideTextView.visibility = View.VISIBLE
            binding.navigateLayout.visibility = View.VISIBLE
            binding.navigateLayout.setCardBackgroundColor(navigateLayoutBackgroundColor)

            binding.navigateLayout.setOnClickListener {
                onNavigateButtonTapped()
            }
        }

        // 현재 상태
        val boxedInformationComponent = BoxedInformationComponent(
            title = context.getString(R.string.bst_referral_current_situation_registered),
            iconUrl = null,
            leftContent = context.getString(
                R.string.bst_referral_current_situation_registered_unit,
                referral.effectiveRegistrations
            ),
            rightContent = referral.maxRegistered?.let {
                // The right side exists only when there is a limit. For example, 3 registered out
                // of a maximum of 10 formats 3 on the left and 10 on the right, while a null
                // maximum leaves rightContent null.
                context.getString(
                    R.string.bst_referral_current_situation_registered_unit, it
                )
            })

        val boxedInformationListComponent = BoxedInformationListComponent(
            title = context.getString(R.string.bst_referral_current_situation),
            boxedInformations = mutableListOf(boxedInformationComponent)
        )

        binding.referralBoxedInformationView.renderView(
            component = boxedInformationListComponent,
            layoutParams = binding.referralBoxedInformationView.layoutParams,
            colorTheme = colorTheme
        )


        // notice
        component.notice?.let {
            // The notice is shown only when the component carries one. It is hidden otherwise, so
            // a re-render without a notice clears it.
            binding.noticeView.renderView(it)
            binding.noticeView.visibility = View.VISIBLE
        } ?: run {
            binding.noticeView.visibility = View.GONE
        }

        // reward message
        component.rewardMessage?.let { rewardMessage ->
            val color = colorTheme.getPrimaryColor(context)
            // The dialog opens on every render that carries a reward message, colored with the
            // theme's primary color.
            rewardMessageDialog.showWithContent(rewardMessage, color)
        }


        // Report the navigate layout right away if visible, otherwise wait for scrolling
        if (scrollVisibilityTracker.isViewVisibleInScroll()) {
            // The card is already visible without scrolling, so the event is tracked immediately
            // and no scroll listener is added.
            UserEventTracker.track(UserEventType.REFERRAL_NAVIGATE_VIEW_SHOW)
        } else {
            (scrollVisibilityTracker.secondRef as ScrollView).viewTreeObserver.addOnScrollChangedListener(
                scrollVisibilityTracker.thirdRef as ViewIsVisibleOnlyOnceOnScrollViewTrackerOnScrollChangedListener
            )
        }
    }

    /** Shares the referral message; a device with no app to share to gets a toast. */
    private fun onShareButtonTapped(referral: CampaignReferral) {
        try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, referral.referralMessage)
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            CustomToast(this).show(R.string.bst_referral_share_failed_message)
        }
        UserEventTracker.track(UserEventType.REFERRAL_SHARING_BUTTON_CLICK)
    }

    /** Opens the screen where the user enters a friend's code. */
    private fun onNavigateButtonTapped() {
        ReferralActivity.startActivity(context)
        UserEventTracker.track(UserEventType.REFERRAL_NAVIGATE_VIEW_CLICK)
    }
}
