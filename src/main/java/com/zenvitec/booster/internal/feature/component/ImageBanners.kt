/*
 * Renders an ImageBannerComponent as a vertical stack of rounded image banners. renderView injects
 * dependencies and clears the views and scroll listeners left by an earlier render. It then
 * inflates one item per banner. Each item gets a click that navigates using the banner's
 * destination map, and a scroll listener that records a show event once the item is fully on
 * screen. The scrollListeners list is the shared state that lets the next render detach those
 * listeners, so rendering again does not pile them up.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout

import com.zenvitec.booster.databinding.BstImageBannerItemBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey
import com.zenvitec.booster.internal.library.android.ActivityNavigator
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import com.zenvitec.booster.internal.library.ui.isViewFullyVisible
import com.zenvitec.booster.internal.library.ui.toPxInt

import javax.inject.Inject

class ImageBanners @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr), ComponentView {

    @Inject
    internal lateinit var activityNavigator: ActivityNavigator
    @Inject
    lateinit var imageLoader: ImageLoader
    /**
     * Listeners registered by the last render, kept so the next render can remove them from the
     * view tree observer.
     */
    private val scrollListeners = ArrayList<ViewTreeObserver.OnScrollChangedListener>()

    init {
        // A bottom padding of 16 converted with toPxInt sits below the last banner, while spacing
        // between items comes from each item's own 8-unit bottom margin.
        setPadding(
            0,
            0,
            0,
            16.toPxInt(context)
        )
    }

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?
    ) {
        if (component !is ImageBannerComponent) {
            throw Exception("ImageBanners needs ImageBannerComponent")
        }

        // Injection happens here, before imageLoader and activityNavigator are read below; reading
        // those lateinit fields earlier would throw.
        BuzzBooster.buzzBoosterComponent.inject(this)

        removeAllViews()
        // Drops listeners from the previous render so items that are no longer shown stop
        // reporting impressions.
        scrollListeners.forEach {
            viewTreeObserver.removeOnScrollChangedListener(it)
        }
        scrollListeners.clear()
        orientation = VERTICAL

        component as ImageBannerComponent
        // With no banners the whole view is hidden and nothing is inflated.
        if (component.items.isEmpty()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE

        // Inflated with attachToParent false so root carries LinearLayout params that can be cast
        // and adjusted before addView.
        component.items.forEach { itemMap ->
            val binding = BstImageBannerItemBinding.inflate(
                LayoutInflater.from(context),
                this,
                false
            )

            binding.apply {
                imageLoader.loadImageWithRoundCorner(
                    imageView = root,
                    url = itemMap.imageUrl,
                    dimension = 12.toPxInt(context),
                )
                (root.layoutParams as LayoutParams).apply {
                    bottomMargin = 8.toPxInt(context)
                }
                root.setOnClickListener {
                    activityNavigator.navigateToTargetPage(
                        context,
                        itemMap.destinationMap.toJson()
                    )
                }
                // Tracks the banner impression once it is fully on screen, then unregisters itself
                val listener = object : ViewTreeObserver.OnScrollChangedListener {
                    override fun onScrollChanged() {
                        // Runs on scroll changes until the item is fully visible; the reported
                        // index is the position of the first equal item in the list.
                        if (root.isViewFullyVisible()) {
                            UserEventTracker.track(
                                type = UserEventType.BANNER_ITEM_SHOW,
                                values = mapOf(
                                    UserEventValueKey.INDEX to component.items.indexOf(itemMap),
                                    UserEventValueKey.TARGET to activityNavigator.getTarget {
                                        itemMap.destinationMap[it]
                                    }
                                )
                            )
                            // Unregistering after the first report means each banner is tracked at
                            // most once per render.
                            root.viewTreeObserver.removeOnScrollChangedListener(this)
                        }
                    }
                }
                scrollListeners.add(listener)
                root.viewTreeObserver.addOnScrollChangedListener(listener)
                addView(root)
            }
        }
    }
}
