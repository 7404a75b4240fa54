/*
 * Builds the detail body of a stamp campaign inside an inflated layout. It adds one child for each
 * entry of the component's components list, in that order: an info block, a main or sub image, a
 * stamp grid, or a notice. renderView clears the container and rebuilds everything on every call,
 * so it can be called again with new data. The stamp grid is a RecyclerView backed by one
 * StampGridListAdapter that lives as long as this view, and its cell size is computed from the
 * screen width before the list is submitted. When the user has not participated, a dim layer and a
 * brand-colored button cover the grid, and tapping the button reports participateUrl to the action
 * listener.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstStampCampaignViewBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignInfo
import com.zenvitec.booster.internal.feature.campaign.domain.model.Component
import com.zenvitec.booster.internal.feature.campaign.domain.model.Notice
import com.zenvitec.booster.internal.feature.campaign.domain.model.StampCampaignComponent
import com.zenvitec.booster.internal.feature.component.ComponentView
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.zenvitec.booster.internal.library.ui.toPxFloat
import com.zenvitec.booster.internal.library.ui.toPxInt
import javax.inject.Inject

internal class StampCampaignView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    /**
     * Inflated with attachToRoot true, so the layout's views become children of this
     * ConstraintLayout as soon as this property is initialized, which happens before the init
     * block runs.
     */
    private val binding: BstStampCampaignViewBinding =
        BstStampCampaignViewBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this,
            true
        )
    /**
     * Created once in init and reused by every stamp grid this view builds, so each renderView
     * call resubmits missions to the same instance.
     */
    private val adapter: StampGridListAdapter

    @Inject
    internal lateinit var imageLoader: ImageLoader

    /**
     * Injection must come first: the adapter takes imageLoader in its constructor, and reading the
     * lateinit field before inject would throw UninitializedPropertyAccessException.
     */
    init {
        BuzzBooster.buzzBoosterComponent.inject(this)
        adapter = StampGridListAdapter(imageLoader)
    }

    /**
     * Appends a full-width image whose height follows the loaded picture. WRAP_CONTENT height plus
     * adjustViewBounds keeps the aspect ratio, so a 2:1 image in a 360-wide container ends up
     * about 180 tall.
     */
    private fun addImage(imageUrl: String) {
        val imageView = ImageView(context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )
        imageView.adjustViewBounds = true
        imageLoader.loadImageIntoAmbiguousSizeImage(imageView, imageUrl)
        binding.campaignDetailLayout.addView(imageView)
    }

    /**
     * Rebuilds the detail layout from stampCampaignComponent. The components list sets both which
     * sections appear and their order. Sections whose data is null are skipped with no
     * placeholder, and components not matched below are ignored.
     */
    fun renderView(
        stampCampaignComponent: StampCampaignComponent,
        actionListener: ComponentView.ActionListener,
        brandColorTheme: BrandColorTheme
    ) {
        // Clears the children from an earlier call; without this, each call would append a second
        // copy of every section.
        binding.campaignDetailLayout.removeAllViews()

        stampCampaignComponent.components.forEach {
            when (it) {
                Component.INFORMATION -> {
                    stampCampaignComponent.campaignInfo?.let {
                        val campaignInfoView = CampaignInfoView(context)
                        campaignInfoView.layoutParams = ViewGroup.LayoutParams(
                            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
                        )
                        campaignInfoView.setPadding(
                            20.toPxInt(campaignInfoView.context),
                            40.toPxInt(campaignInfoView.context),
                            20.toPxInt(campaignInfoView.context),
                            40.toPxInt(campaignInfoView.context),
                        )
                        campaignInfoView.renderView(it, false)
                        binding.campaignDetailLayout.addView(campaignInfoView)
                    }
                }

                Component.MAIN_IMAGE -> {
                    stampCampaignComponent.mainImageUrl?.let {
                        addImage(it)
                    }
                }

                Component.SUB_IMAGE -> {
                    stampCampaignComponent.subImageUrl?.let {
                        addImage(it)
                    }
                }

                Component.STAMP -> {
                    val missions = stampCampaignComponent.missions
                    val columnCount = stampCampaignComponent.columnCount
                    val participated = stampCampaignComponent.participated
                    val participateUrl = stampCampaignComponent.participateUrl
                    val participateButtonText = stampCampaignComponent.participateButtonText

                    // Guards the division below and GridLayoutManager, which rejects a span count
                    // under 1. return@forEach skips only this STAMP entry, so later components are
                    // still added.
                    if (columnCount <= 0) {
                        BuzzLog.w(
                            "BuzzBooster",
                            "StampCampaign: columnCount must be greater than 0. (columnCount: $columnCount)",
                        )
                        return@forEach
                    }

                    // Cell size in px, taken from the full device screen width rather than this
                    // view's width. It subtracts 24 per side of frame padding, 20 per side of grid
                    // padding and 8 per gap between columns, then splits the rest evenly. Example:
                    // width 1080, toPxFloat giving 3 px per unit, 4 columns: (1080 - 144 - 120 -
                    // 72) / 4 = 186.
                    val stampSize = ((Resources.getSystem().displayMetrics.widthPixels -
                            2 * 24.toPxFloat(context) -
                            2 * 20.toPxFloat(context) -
                            (columnCount - 1) * 8.toPxFloat(context)) / columnCount).toInt()

                    // The size is passed along with the list because the adapter reads it when it
                    // creates view holders for this grid.
                    adapter.submitList(missions, stampSize)

                    // Grey backdrop that holds the grid. MATCH_PARENT width with height 0 and
                    // weight 1 lets a LinearLayout parent give it the remaining height. Its 24
                    // padding is one of the amounts taken off in stampSize.
                    val frameLayout = FrameLayout(context).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            0
                        ).apply {
                            weight = 1f
                        }
                        setPadding(
                            24.toPxInt(context),
                            24.toPxInt(context),
                            24.toPxInt(context),
                            24.toPxInt(context)
                        )
                        setBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.bst_background_subtle
                            )
                        )
                    }
                    // Grid with columnCount spans that shares the view-level adapter; its 20
                    // padding is the other amount subtracted in stampSize.
                    val recyclerView = RecyclerView(frameLayout.context).apply {
                        adapter = this@StampCampaignView.adapter
                        layoutManager = GridLayoutManager(context, columnCount)
                        // Full width, wrapping its height and centered in the frame.
                        layoutParams = FrameLayout.LayoutParams(
                            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
                        ).apply {
                            gravity = Gravity.CENTER
                        }
                        setPadding(
                            20.toPxInt(context),
                            20.toPxInt(context),
                            20.toPxInt(context),
                            20.toPxInt(context),
                        )
                        background = ContextCompat.getDrawable(
                            context,
                            R.drawable.bst_shape_rounded_rectangle_12dp_light
                        )
                    }
                    // The grid is added first so that the dim layer and button added later draw
                    // above it.
                    frameLayout.addView(recyclerView)

                    binding.campaignDetailLayout.addView(frameLayout)

                    // The overlay is built only when participated equals false; any other value
                    // leaves the grid uncovered.
                    if (participated == false) {
                        // Fills the frame's padded area with the dimmer color and corners of 12,
                        // laid over the grid.
                        val dimmer = View(context).apply {
                            layoutParams = FrameLayout.LayoutParams(
                                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
                            )
                            background = GradientDrawable().apply {
                                shape = GradientDrawable.RECTANGLE
                                cornerRadius = 12.toPxFloat(context)
                                setColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.bst_dimmer_base
                                    )
                                )
                            }

                        }
                        frameLayout.addView(dimmer)
                        // Centered call-to-action with 48 margins on each side, filled with the
                        // brand primary color from brandColorTheme; tapping it passes
                        // participateUrl to actionListener.
                        val button = TextView(context).apply {
                            layoutParams = FrameLayout.LayoutParams(
                                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
                            ).apply {
                                gravity = Gravity.CENTER
                                leftMargin = 48.toPxInt(context)
                                rightMargin = 48.toPxInt(context)
                            }
                            setPadding(
                                0, 16.toPxInt(context), 0, 16.toPxInt(context)
                            )
                            text = participateButtonText
                            gravity = Gravity.CENTER
                            setTextColor(
                                ContextCompat.getColor(
                                    context, R.color.bst_text_overlay
                                )
                            )
                            // The single-argument setTextSize takes the value in sp.
                            setTextSize(16f)
                            typeface = Typeface.DEFAULT_BOLD
                            background = GradientDrawable().apply {
                                shape = GradientDrawable.RECTANGLE
                                cornerRadius = 8.toPxFloat(context)
                                setColor(
                                    brandColorTheme.getPrimaryColor(context)
                                )
                            }
                            setOnClickListener {
                                actionListener.onClick(participateUrl)
                            }
                        }
                        frameLayout.addView(button)
                    }
                }

                Component.NOTICE -> {
                    stampCampaignComponent.notice?.let { notice ->
                        val noticeView = CampaignNoticeView(context)
                        noticeView.renderView(notice)
                        binding.campaignDetailLayout.addView(noticeView)
                    }
                }

                else -> {}
            }
        }
    }

    companion object
}
