/*
 * Fills the campaign result screen from a CampaignResultComponent: image, label, name, body, an
 * optional notice and an optional pop-up. The image loads asynchronously. A progress bar stays up
 * until the ImageLoader callback replaces it with either the image or an error message. The pop-up
 * dialog is created along with the view and is only shown when the caller reports that the page
 * was not entered before.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvitec.booster.ResourceIds
import com.zenvitec.booster.databinding.BstCampaignResultViewBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignResultComponent
import com.zenvitec.booster.internal.feature.component.PopUpDialog
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import javax.inject.Inject

internal class CampaignResultView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = BstCampaignResultViewBinding.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        this,
        true
    )
    /**
     * Created once with a fixed page name, so every pop-up shown from this view reuses the same
     * dialog instance.
     */
    private val popUpDialog = PopUpDialog(context).apply {
        setPageName("campaign_result_pop_up_dialog")
    }

    /**
     * Set only by the injection call inside renderView, so it must not be read before the first
     * render.
     */
    @Inject
    lateinit var imageLoader: ImageLoader

    fun renderView(
        campaignComponent: CampaignResultComponent,
        wasEnteredPage: Boolean,
    ) {
        // Runs on every render and fills imageLoader before the load call just below uses it.
        BuzzBooster.buzzBoosterComponent.inject(this)

        // The progress bar is shown before loading starts; both callbacks hide it, and only
        // onError shows errorView with the no-image message.
        binding.progressBar.visibility = View.VISIBLE
        val imageUrl = campaignComponent.imageUrl
        imageLoader.loadImage(
            binding.campaignImageView,
            imageUrl,
            object : ImageLoader.Callback {
                override fun onSuccess() {
                    binding.progressBar.visibility = View.GONE
                    binding.errorView.visibility = View.GONE
                }

                override fun onError(e: Exception?) {
                    binding.progressBar.visibility = View.GONE
                    binding.errorView.visibility = View.VISIBLE
                    binding.errorView.setMessage(ResourceIds.string.bst_no_image_error)
                }
            }
        )

        val label = campaignComponent.label
        val campaignName = campaignComponent.name
        binding.campaignLabel.text = label
        binding.campaignName.text = campaignName
        val body = campaignComponent.body
        binding.bodyText.text = body

        val notice = campaignComponent.notice
        // When the component has no notice, noticeView is left untouched and keeps whatever an
        // earlier render put there.
        if (notice != null) {
            binding.noticeView.renderView(notice)
        }

        // The pop-up is skipped when the caller says the page was already entered, and also when
        // the component has no popUp.
        if (!wasEnteredPage) {
            val popUp = campaignComponent.popUp
            if (popUp != null) {
                popUpDialog.show(popUp)
            }
        }
    }
}
