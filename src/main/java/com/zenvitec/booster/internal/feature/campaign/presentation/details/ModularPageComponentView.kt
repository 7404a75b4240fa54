/*
 * Builds a vertical, scrollable campaign detail page from a ModularPageComponent and then shows
 * its pop-up dialogs. createView clears the single LinearLayout container and adds one child view
 * per component, in list order. updateView re-renders the existing children in place and falls
 * back to createView when any step throws. Both paths call showDialogs last, so dialogs appear
 * after the views are in place. Touch interception is switched off, so a gesture that a child
 * component starts always stays with that child.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import com.zenvitec.booster.internal.feature.campaign.domain.model.BlankComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.BoxedInformationListComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignAction
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignInfo
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignRewardMessage
import com.zenvitec.booster.internal.feature.campaign.domain.model.DialogComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.ModularPageComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.Notice
import com.zenvitec.booster.internal.feature.campaign.domain.model.PageEntryViewComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.RouletteComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.ToastComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.UnknownCampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.WebComponent
import com.zenvitec.booster.internal.feature.component.BlankComponentView
import com.zenvitec.booster.internal.feature.component.BoxedInformationListView
import com.zenvitec.booster.internal.feature.component.ComponentView
import com.zenvitec.booster.internal.feature.component.ImageComponent
import com.zenvitec.booster.internal.feature.component.ImageComponentView
import com.zenvitec.booster.internal.feature.component.PageEntryView
import com.zenvitec.booster.internal.feature.component.PopUpComponent
import com.zenvitec.booster.internal.feature.component.PopUpDialog
import com.zenvitec.booster.internal.feature.component.RouletteComponentView
import com.zenvitec.booster.internal.feature.component.ScratchLotteryComponent
import com.zenvitec.booster.internal.feature.component.ScratchLotteryComponentView
import com.zenvitec.booster.internal.feature.component.WebComponentView
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.zenvitec.booster.internal.library.ui.CustomToast
import com.zenvitec.booster.internal.library.ui.toPxInt

internal class ModularPageComponentView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScrollView(context, attributeSet, defStyleAttr) {

    /**
     * The only direct child of the ScrollView. Every component view is added to it, and
     * CustomToast is anchored to it.
     */
    private val container = LinearLayout(context)
    /**
     * Read each time a reward-message dialog is built, so it must be set before createView or
     * updateView to reach those dialogs.
     */
    var rewardMessageDialogListener: CampaignRewardMessageDialog.CampaignRewardMessageDialogListener? =
        null

    init {
        // Stretches the container to at least the viewport height, so the last component's
        // MATCH_PARENT height has space left to fill.
        isFillViewport = true
        container.orientation = LinearLayout.VERTICAL
        addView(container)
        requestDisallowInterceptTouchEvent(true)
    }

    /**
     * Shows the dialogs in list order, creating a new dialog or toast for each entry on every
     * call. Types it does not recognise are logged and skipped rather than shown.
     */
    private fun showDialogs(
        dialogs: List<DialogComponent>,
        brandColorTheme: BrandColorTheme,
    ) {
        dialogs.forEach { dialog: DialogComponent ->
            when (dialog) {
                is CampaignRewardMessage -> {
                    CampaignRewardMessageDialog(context).apply {
                        listener = rewardMessageDialogListener
                    }.show(dialog, brandColorTheme)
                }

                is ToastComponent -> {
                    CustomToast(container).show(dialog)
                }

                is PopUpComponent -> {
                    PopUpDialog(context).show(dialog)
                }

                else -> {
                    BuzzLog.w(
                        "BuzzBooster",
                        "Unknown dialog $dialog. Need update"
                    )
                }
            }
        }
    }

    /**
     * Full rebuild: clearing the container first means repeated calls replace the children instead
     * of stacking them. Each branch edits the shared layoutParams (margins, gravity) before
     * passing them to renderView. Only roulette, action, scratch lottery and web views receive
     * actionListener.
     */
    fun createView(
        modularPageComponent: ModularPageComponent,
        actionListener: ComponentView.ActionListener,
        brandColorTheme: BrandColorTheme
    ) {
        container.removeAllViews()

        // Each component gets a fresh LayoutParams object, so a margin or gravity set for one
        // component never leaks into the next.
        modularPageComponent.components.forEach { campaignComponent ->
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // The last item fills the remaining height
            if (modularPageComponent.components.last() == campaignComponent) {
                layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT
            }
            // Only interactive components get the action listener
            val componentView: View = when (campaignComponent) {
                is CampaignInfo -> {
                    CampaignInfoView(context).apply {
                        // 24 is in dp; toPxInt converts it with the context, so it scales with
                        // screen density.
                        layoutParams.leftMargin = 24.toPxInt(context)
                        renderView(campaignComponent, layoutParams, brandColorTheme)
                    }
                }

                is RouletteComponent -> {
                    RouletteComponentView(context).apply {
                        layoutParams.gravity = Gravity.CENTER_HORIZONTAL
                        renderView(campaignComponent, layoutParams, brandColorTheme, actionListener)
                    }
                }

                is Notice -> {
                    CampaignNoticeView(context).apply {
                        renderView(campaignComponent, layoutParams, brandColorTheme)
                    }
                }

                is CampaignAction -> {
                    CampaignActionView(context)
                        .apply {
                            renderView(campaignComponent, layoutParams, brandColorTheme, actionListener)
                            // String tag that findViewWithTag can match on this child.
                            tag = "action"
                        }
                }

                is BlankComponent -> {
                    BlankComponentView(context).apply {
                        renderView(campaignComponent, layoutParams, brandColorTheme)
                    }
                }

                is PageEntryViewComponent -> {
                    PageEntryView(context).apply {
                        layoutParams.leftMargin = 24.toPxInt(context)
                        layoutParams.rightMargin = 24.toPxInt(context)
                        renderView(campaignComponent, layoutParams, brandColorTheme)
                    }
                }

                is ImageComponent -> {
                    ImageComponentView(context).apply {
                        renderView(campaignComponent, layoutParams, brandColorTheme)
                    }
                }

                is ScratchLotteryComponent -> {
                    ScratchLotteryComponentView(context).apply {
                        layoutParams.leftMargin = 20.toPxInt(context)
                        layoutParams.rightMargin = 20.toPxInt(context)
                        renderView(campaignComponent, layoutParams, brandColorTheme, actionListener)
                    }
                }

                is BoxedInformationListComponent -> {
                    BoxedInformationListView(context).apply {
                        layoutParams.leftMargin = 24.toPxInt(context)
                        layoutParams.rightMargin = 24.toPxInt(context)
                        renderView(campaignComponent, layoutParams, brandColorTheme)
                        tag = "boxedInformationList"
                    }
                }
                is WebComponent -> {
                    WebComponentView(context).apply {
                        renderView(campaignComponent, layoutParams, brandColorTheme, actionListener)
                    }
                }
                is UnknownCampaignComponent -> {
                    // Skips this component only; no child is added and the loop continues with the
                    // next one.
                    return@forEach
                }
                else -> {
                    TODO("Need Implementation $campaignComponent")
                }
            }

            // Children are appended in component order, so a child's index follows its component's
            // position among the views that were added.
            container.addView(componentView)
        }
        showDialogs(modularPageComponent.dialogs, brandColorTheme)
    }

    /**
     * Reuses the existing children by index and keeps each child's current layoutParams, so
     * margins set in createView are kept. Any exception, from a missing child or from a child that
     * is not a ComponentView, aborts the update and triggers a full createView.
     */
    fun updateView(
        modularPageComponent: ModularPageComponent,
        actionListener: ComponentView.ActionListener,
        brandColorTheme: BrandColorTheme,
    ) {
        try {
            // More children than renderable components means stale views remain, so rebuild.
            val renderableCount = modularPageComponent.components.count { it !is UnknownCampaignComponent }
            if (container.childCount > renderableCount) {
                throw IllegalStateException("Children: ${container.childCount}, Components: $renderableCount")
            }
            modularPageComponent.components.forEach { component ->
                if (component is UnknownCampaignComponent) {
                    return@forEach
                }
                // indexOf returns the position of the first component equal to this one.
                val idx = modularPageComponent.components.indexOf(component)
                // getChildAt returns null when idx is past the last child, for example 3 with only
                // 3 children. The null is turned into an exception so the catch block rebuilds the
                // page.
                val view = container.getChildAt(idx)
                    ?: throw IndexOutOfBoundsException("Index: $idx, Size: ${container.childCount}")
                (view as ComponentView).renderView(component, view.layoutParams, brandColorTheme, actionListener)
            }
            // Only reached when every child rendered without throwing. After a failure, the
            // dialogs are shown by the createView call instead.
            showDialogs(modularPageComponent.dialogs, brandColorTheme)
        } catch (e: Exception) {
            // Rebuild the whole page when the existing views cannot be updated
            createView(modularPageComponent, actionListener, brandColorTheme)
        }
    }

    /**
     * Always returning false keeps the scroll view from taking over a drag once a child is
     * handling it.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean = false
}
