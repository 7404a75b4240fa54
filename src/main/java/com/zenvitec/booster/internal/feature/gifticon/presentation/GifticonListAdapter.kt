/*
 * Renders Gifticon items as cards whose look depends on each item's state and on a brand color
 * theme. The owner passes both in through submitList, which stores the theme before handing the
 * list to ListAdapter. ListAdapter diffs items by id and equality, then calls onBindViewHolder,
 * which passes the item to its holder. The holder picks texts, icons and colors for that state.
 * Taps reach the constructor callback only for items in the Idle state.
 */
package com.zenvitec.booster.internal.feature.gifticon.presentation

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.ColorInt
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstItemGifticonBinding
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.gifticon.domain.Gifticon

/**
 * Extends ListAdapter, so a new list is diffed against the old one off the main thread, and only
 * rows that were added, removed or changed are bound again.
 */
internal class GifticonListAdapter(
    private val onClickIdleItem: (Gifticon) -> Unit,
) : ListAdapter<Gifticon, GifticonListAdapter.GifticonViewHolder>(diffUtil) {

    /**
     * Read on every bind. It starts as the default config's theme, so holders bound before the
     * first submitList still get colors. Changing this field alone does not repaint rows that are
     * already on screen until they rebind.
     */
    var brandColorTheme: BrandColorTheme = BuzzBoosterConfig.default.brandColorTheme

    fun submitList(
        list: List<Gifticon>?,
        brandColorTheme: BrandColorTheme,
    ) {
        // Stored before the list is handed over, so the binds caused by the new list read this
        // theme.
        this.brandColorTheme = brandColorTheme
        super.submitList(list)
    }

    companion object {
        @JvmField
        val diffUtil = object : DiffUtil.ItemCallback<Gifticon>() {
            override fun areItemsTheSame(oldItem: Gifticon, newItem: Gifticon): Boolean = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Gifticon, newItem: Gifticon): Boolean = oldItem == newItem
        }

        /**
         * Recolors the card's shape fill. The cast requires the background to be a
         * GradientDrawable, or it throws ClassCastException. mutate() gives this view its own
         * drawable state, so the color change does not spread to other cards inflated from the
         * same drawable resource.
         */
        private fun setBackgroundFillColor(view: CardView, @ColorInt color: Int) {
            val cardBackground = view.background as GradientDrawable
            cardBackground.mutate()
            cardBackground.setColor(color)
        }

        /**
         * Uses the same cast and mutate rules as the fill. The stroke is 2 pixels wide, and
         * callers pass Color.TRANSPARENT to hide it rather than removing it.
         */
        private fun setBackgroundStrokeColor(view: CardView, @ColorInt color: Int) {
            val cardBackground = view.background as GradientDrawable
            cardBackground.mutate()
            cardBackground.setStroke(2, color)
        }
    }

    /**
     * Inflates with attachToParent false because RecyclerView attaches item views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GifticonViewHolder {
        val binding = BstItemGifticonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GifticonViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GifticonViewHolder, position: Int) {
        val gifticon = getItem(position)
        holder.bind(gifticon)
    }

    /**
     * Declared inner so bind can read the adapter's current brandColorTheme and the click listener
     * can call onClickIdleItem.
     */
    inner class GifticonViewHolder(
        private val binding: BstItemGifticonBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The item last bound to this holder. The single listener set in init acts on whatever
         * item the recycled holder shows now. It is null until the first bind, and a click before
         * then does nothing.
         */
        private var gifticon: Gifticon? = null

        init {
            binding.root.setBackgroundResource(R.drawable.bst_shape_rect_border)
            // The state is checked at tap time, so a holder rebound from Idle to another state
            // stops publishing without registering a new listener; a published gifticon opens its
            // image.
            binding.root.setOnClickListener {
                gifticon?.let {
                    if (it.state is Gifticon.State.Idle) {
                        onClickIdleItem(it)
                    } else if (it.state is Gifticon.State.Published) {
                        GifticonActivity.startActivity(binding.root.context, it.state.imageUrl)
                    }
                }
            }
        }

        /**
         * Resolves theme and resource colors again on each bind from the view's context, then
         * styles the card by state. For example, a Published item gets a 2 px primary-colored
         * stroke on the default background. An Idle item gets a transparent stroke and a
         * secondary-variant fill.
         */
        fun bind(gifticon: Gifticon) {
            // Stored before styling, so a tap always matches the content on screen.
            this.gifticon = gifticon

            binding.run {
                titleTextView.text = gifticon.title

                // Reads the current brandColorTheme, which submitList may have replaced since this
                // holder was created.
                val primaryColor = brandColorTheme.getPrimaryColor(root.context)
                val secondaryVariantColor = brandColorTheme.getSecondaryVariantColor(root.context)

                val colorDefault = ContextCompat.getColor(root.context, R.color.bst_text_default)
                val colorSupportive = ContextCompat.getColor(root.context, R.color.bst_text_supportive)
                val colorSubtle = ContextCompat.getColor(root.context, R.color.bst_background_subtle)
                val colorSubtle2 = ContextCompat.getColor(root.context, R.color.bst_text_subtle)
                val colorSubtle3 = ContextCompat.getColor(root.context, R.color.bst_background_subtle)
                val colorMain = ContextCompat.getColor(root.context, R.color.bst_background_default)

                val resources = root.resources

                // Published and Expired format the date into the expiry-date string, and Idle
                // formats it into the publishable-date string. Used and Canceled show the raw
                // date.
                iconImageView.alpha = 1f
                when (gifticon.state) {
                    is Gifticon.State.Published -> {
                        // Published is highlighted with brand colors: a primary tag on a
                        // secondary-variant chip and a primary stroke, with the barcode icon and
                        // the show label.
                        tagTextView.setText(R.string.bst_gifticon_tag_published)
                        tagTextView.setTextColor(primaryColor)
                        tagView.setCardBackgroundColor(secondaryVariantColor)
                        titleTextView.setTextColor(colorDefault)
                        limitDateTextView.text =
                            resources.getString(R.string.bst_gifticon_expired_date, gifticon.date)
                        limitDateTextView.setTextColor(colorSupportive)
                        iconImageView.setImageResource(R.drawable.bst_ic_barcode)
                        iconImageView.imageTintList = ColorStateList.valueOf(colorSubtle2)
                        dividerView.setBackgroundColor(colorSubtle3)
                        setBackgroundStrokeColor(rootView, primaryColor)
                        setBackgroundFillColor(rootView, colorMain)
                        iconTextView.setText(R.string.bst_gifticon_show)
                        iconTextView.setTextColor(colorSubtle2)
                    }

                    is Gifticon.State.Idle -> {
                        // Idle is the only state the click listener acts on. Its icon and label
                        // are tinted with the primary color, and it shows the publish label.
                        tagTextView.setText(R.string.bst_gifticon_tag_idle)
                        tagTextView.setTextColor(primaryColor)
                        tagView.setCardBackgroundColor(colorMain)
                        titleTextView.setTextColor(colorDefault)
                        limitDateTextView.setTextColor(colorSupportive)
                        limitDateTextView.text =
                            resources.getString(R.string.bst_gifticon_publishable_date, gifticon.date)
                        iconImageView.setImageResource(R.drawable.bst_ic_arrow_down)
                        iconImageView.imageTintList = ColorStateList.valueOf(primaryColor)
                        dividerView.setBackgroundColor(colorMain)
                        setBackgroundStrokeColor(rootView, Color.TRANSPARENT)
                        setBackgroundFillColor(rootView, secondaryVariantColor)
                        iconTextView.setText(R.string.bst_gifticon_publish)
                        iconTextView.setTextColor(primaryColor)
                    }

                    is Gifticon.State.Used -> {
                        // Used, Expired and Canceled share muted supportive text, a white tag
                        // chip, a subtle fill and a transparent stroke. They differ in tag text,
                        // date format, icon and label.
                        tagTextView.setText(R.string.bst_gifticon_tag_used)
                        tagTextView.setTextColor(colorSupportive)
                        tagView.setCardBackgroundColor(Color.WHITE)
                        titleTextView.setTextColor(colorSupportive)
                        limitDateTextView.setTextColor(colorSupportive)
                        limitDateTextView.text = gifticon.date
                        iconImageView.setImageResource(R.drawable.bst_ic_check)
                        iconImageView.imageTintList = ColorStateList.valueOf(colorSupportive)
                        dividerView.setBackgroundColor(colorMain)
                        setBackgroundStrokeColor(rootView, Color.TRANSPARENT)
                        setBackgroundFillColor(rootView, colorSubtle)
                        iconTextView.setText(R.string.bst_gifticon_used)
                        iconTextView.setTextColor(colorSupportive)
                    }

                    is Gifticon.State.Expired -> {
                        tagTextView.setText(R.string.bst_gifticon_tag_expired)
                        tagTextView.setTextColor(colorSupportive)
                        tagView.setCardBackgroundColor(Color.WHITE)
                        titleTextView.setTextColor(colorSupportive)
                        limitDateTextView.setTextColor(colorSupportive)
                        limitDateTextView.text =
                            resources.getString(R.string.bst_gifticon_expired_date, gifticon.date)
                        iconImageView.setImageResource(R.drawable.bst_ic_barcode)
                        iconImageView.imageTintList = ColorStateList.valueOf(colorSupportive)
                        dividerView.setBackgroundColor(colorMain)
                        setBackgroundStrokeColor(rootView, Color.TRANSPARENT)
                        setBackgroundFillColor(rootView, colorSubtle)
                        iconTextView.setText(R.string.bst_gifticon_expired)
                        iconTextView.setTextColor(colorSupportive)
                    }

                    is Gifticon.State.Canceled -> {
                        tagTextView.setText(R.string.bst_gifticon_tag_canceled)
                        tagTextView.setTextColor(colorSupportive)
                        tagView.setCardBackgroundColor(Color.WHITE)
                        titleTextView.setTextColor(colorSupportive)
                        limitDateTextView.setTextColor(colorSupportive)
                        limitDateTextView.text = gifticon.date
                        iconImageView.setImageResource(R.drawable.bst_ic_barcode)
                        // Canceled alone also sets the barcode icon to 30% opacity.
                        iconImageView.alpha = 0.3f
                        iconImageView.imageTintList = ColorStateList.valueOf(colorSupportive)
                        dividerView.setBackgroundColor(colorMain)
                        setBackgroundStrokeColor(rootView, Color.TRANSPARENT)
                        setBackgroundFillColor(rootView, colorSubtle)
                        iconTextView.setText(R.string.bst_gifticon_canceled)
                        iconTextView.setTextColor(colorSupportive)
                    }
                }
            }
        }
    }
}
