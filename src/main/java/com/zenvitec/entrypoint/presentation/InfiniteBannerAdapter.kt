/*
 * Feeds a ViewPager with rounded image cards for entry points and makes the list look endless.
 * With more than one item the pager is given Int.MAX_VALUE pages, and each page position is mapped
 * to an item by modulo; with zero or one item the real count is used. Each card sends a tap first
 * to the session for click tracking and then to the controller for landing; both are optional and
 * set by the caller.
 */
package com.zenvitec.entrypoint.presentation

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.viewpager.widget.PagerAdapter
import com.zenvitec.buzzad.benefit.R
import com.zenvitec.buzzbenefit.ImageOrLottieView
import com.zenvitec.entrypoint.domain.model.EntryPointItem
import com.zenvitec.lib.BuzzLog

class InfiniteBannerAdapter(
    private val context: Context,
) : PagerAdapter() {
    var items: List<EntryPointItem> = emptyList()
        set(value) {
            // Replacing the list is the only way to change it, and each replacement tells the
            // pager to rebuild its pages.
            field = value
            notifyDataSetChanged()
        }
    var entryPointSession: EntryPointSession? = null
    var entryPointController: EntryPointController? = null

    override fun getCount(): Int {
        // Example: 3 items gives Int.MAX_VALUE pages for endless swiping, while 1 item gives
        // exactly 1 page, so there is no swiping.
        return if (getRealCount() > 1) Int.MAX_VALUE else getRealCount()
    }

    override fun isViewFromObject(
        view: View,
        obj: Any,
    ): Boolean = view === obj

    // Every existing card is rebuilt after the list is replaced, so images and taps match it.
    override fun getItemPosition(obj: Any): Int = PagerAdapter.POSITION_NONE

    override fun instantiateItem(
        container: ViewGroup,
        position: Int,
    ): Any {
        if (getRealCount() == 0) {
            BuzzLog.d(TAG, "Unable to instantiate item: no items available")
            // This placeholder is returned without being added to the container.
            return View(context)
        }

        // Example: position 10 with 3 items shows item 10 % 3 = 1.
        val realPosition = position % getRealCount()

        val cardView =
            CardView(context, null).apply {
                layoutParams =
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                    )
                // A 12dp corner radius converted to pixels for the current screen density.
                radius = 12f * context.resources.displayMetrics.density
                cardElevation = 0f
                useCompatPadding = false
                preventCornerOverlap = false
            }

        val imageView =
            ImageOrLottieView(context).apply {
                layoutParams =
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                    )
                // The banner drawable is passed as the second argument alongside the item's image
                // URL.
                setUrl(items[realPosition].imageUrl, R.drawable.buzz_entry_point_banner_empty)
            }

        cardView.addView(imageView)
        container.addView(cardView)

        cardView.setOnClickListener {
            // getOrNull guards against a tap on a card built before items was replaced with a
            // shorter list.
            val entry = items.getOrNull(realPosition) ?: return@setOnClickListener

            entryPointSession?.trackExternalEntryClick(entry)
            entryPointController?.handleClick(context, entry)
        }

        return cardView
    }

    fun getRealCount(): Int {
        return items.size
    }

    override fun destroyItem(
        container: ViewGroup,
        position: Int,
        `object`: Any,
    ) {
        // Removes the card that instantiateItem added for this page.
        container.removeView(`object` as View)
    }

    companion object {
        private const val TAG = "InfiniteBannerAdapter"
    }
}
