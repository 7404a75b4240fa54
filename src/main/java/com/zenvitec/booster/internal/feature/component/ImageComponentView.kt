/*
 * Shows an ImageComponent in a single image view, choosing the image loader's fit or unsized
 * loading path from the component's size style.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.library.imageloader.ImageLoader

import javax.inject.Inject

class ImageComponentView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : androidx.appcompat.widget.AppCompatImageView(context, attributeSet, defStyleAttr),
    ComponentView {

    @Inject
    lateinit var imageLoader: ImageLoader

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?
    ) {
        // Any other component type is rejected with an exception before layout params are applied
        // or anything is injected.
        if (component !is ImageComponent) {
            throw Exception("ImageComponentView needs ImageComponent")
        }

        setLayoutParams(layoutParams)
        // Injecting on each render fills the lateinit imageLoader before it is used below.
        BuzzBooster.buzzBoosterComponent.inject(this)

        component as ImageComponent
        // Fit goes through loadImageToFit; None, which also covers any unrecognized style string,
        // goes through loadImageIntoAmbiguousSizeImage.
        when (component.style) {
            ImageComponent.SizeStyle.Fit -> {
                imageLoader.loadImageToFit(this, component.url)
            }
            ImageComponent.SizeStyle.None -> {
                imageLoader.loadImageIntoAmbiguousSizeImage(this, component.url)
            }
        }
    }
}
