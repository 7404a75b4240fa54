/*
 * Shows an opt-in marketing campaign: an image with loading and error states, an optional notice,
 * and a move button. Construction subscribes to an RxBus event that can enable or disable the
 * button at any later time, and onDestroy disposes that subscription. renderView injects
 * imageLoader, stores the brand primary colour in colorMoveButton and then applies the initial
 * button state. An enable event that arrives before renderView changes only the text colour and
 * the click listener, because colorMoveButton is still null.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.zenvitec.booster.ResourceIds
import com.zenvitec.booster.databinding.BstOptInMarketingCampaignViewBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.OptInMarketingCampaignComponent
import com.zenvitec.booster.internal.feature.campaign.presentation.BuzzBoosterCampaign
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.zenvitec.booster.internal.library.rxbus.OptInMarketingMoveButtonEnabledEvent
import com.zenvitec.lib.rxbus.RxBus
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

internal class OptInMarketingCampaignView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    /**
     * Passing true attaches the inflated layout directly to this ConstraintLayout.
     */
    private val binding =
        BstOptInMarketingCampaignViewBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this,
            true,
        )

    /**
     * Injected only inside renderView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Holds the RxBus subscription so that onDestroy can release it.
     */
    private val disposables = CompositeDisposable()

    /**
     * Null until renderView sets it from the brand theme.
     */
    var colorMoveButton: Int? = null

    init {
        val disposable = RxBus.register(OptInMarketingMoveButtonEnabledEvent::class.java)
            .subscribe({ event ->
                setMoveButtonStatus(event.isEnabled)
            }, {

            })

        disposables.add(disposable)
    }

    fun onDestroy() {
        disposables.dispose()
    }

    /**
     * Injection happens on every call, just before imageLoader is first used. The progress bar
     * stays visible until one of the image callbacks hides it.
     */
    fun renderView(campaignComponent: OptInMarketingCampaignComponent, brandColorTheme: BrandColorTheme) {
        BuzzBooster.buzzBoosterComponent.inject(this)

        binding.progressBar.visibility = View.VISIBLE
        imageLoader.loadImage(
            imageView = binding.campaignImageView,
            url = campaignComponent.imageUrl,
            callback = object : ImageLoader.Callback {
                override fun onError(e: Exception?) {
                    binding.progressBar.visibility = View.GONE
                    binding.errorView.apply {
                        visibility = View.VISIBLE
                        setMessage(ResourceIds.string.bst_no_image_error)
                    }
                }

                override fun onSuccess() {
                    binding.progressBar.visibility = View.GONE
                    binding.errorView.visibility = View.GONE
                }
            },
        )

        // A null notice leaves noticeView's visibility as it was.
        campaignComponent.notice?.let { notice ->
            binding.noticeView.apply {
                renderView(notice)
                visibility = View.VISIBLE
            }
        }

        campaignComponent.action.apply {
            // Stored before setMoveButtonStatus runs, so the enabled branch can paint the brand
            // background. Inside apply, visibility, enable and text are the action's own fields.
            colorMoveButton = brandColorTheme.getPrimaryColor(context)
            if (visibility) {
                setMoveButtonStatus(enable)
                binding.moveButton.text = text
                binding.moveButton.visibility = View.VISIBLE
            } else {
                binding.moveButton.isVisible = false
            }
        }
    }

    /**
     * Enabled gives the button overlay-coloured text, the brand background and a click handler.
     * That handler calls the registered move-button listener, if there is one, and tracks a click
     * event. Disabled applies neutral colours and removes the click listener, so taps do nothing.
     */
    fun setMoveButtonStatus(isEnabled: Boolean){
        BuzzLog.d("OptInMarketingCampaignView", "setMoveButtonStatus: $isEnabled")
        if (isEnabled) {
            val textColor = ContextCompat.getColor(context, ResourceIds.color.bst_text_overlay)
            binding.moveButton.setTextColor(textColor)
            colorMoveButton?.let { color -> binding.moveButton.setBackgroundColor(color) }
            binding.moveButton.setOnClickListener {
                BuzzBoosterCampaign.optInMarketingCampaignMoveButtonClickListener?.onClick()
                UserEventTracker.track(UserEventType.OPT_IN_MARKETING_MOVE_BUTTON_CLICK)
            }
        } else {
            val backgroundColor =
                ContextCompat.getColor(context, ResourceIds.color.bst_background_moderate)
            val textColor = ContextCompat.getColor(context, ResourceIds.color.bst_text_supportive)
            binding.moveButton.apply {
                setBackgroundColor(backgroundColor)
                setTextColor(textColor)
                setOnClickListener(null)
            }
        }
    }

    companion object {
        private const val DEFAULT_INT = 0
    }
}
