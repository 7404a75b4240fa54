/*
 * One box of figures on a campaign page: its title as a guide line, an optional icon, the value
 * and, when there is one, the denominator it is out of.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.zenvitec.booster.databinding.BstBoxedInformationViewBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.BoxedInformationComponent
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import javax.inject.Inject

class BoxedInformationView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attributeSet, defStyleAttr) {
    private val binding = BstBoxedInformationViewBinding.inflate(LayoutInflater.from(context), this, true)

    @Inject
    lateinit var imageLoader: ImageLoader

    fun renderView(component: BoxedInformationComponent) {
        BuzzBooster.buzzBoosterComponent.inject(this)
        binding.infoGuideTextView.text = component.title
        binding.infoTextView.text = component.leftContent
        binding.infoDenominatorTextView.text = component.rightContent?.let { "/ $it" }
        binding.infoDenominatorTextView.visibility = if (component.rightContent == null) View.GONE else View.VISIBLE
        val iconUrl = component.iconUrl
        if (iconUrl == null) {
            binding.infoImageView.visibility = View.GONE
        } else {
            binding.infoImageView.visibility = View.VISIBLE
            imageLoader.loadImage(binding.infoImageView, iconUrl)
        }
    }
}
