/*
 * Shows entry point items as a swipeable ViewPager banner with a "current / total" badge in its
 * top-end corner, advancing one page every three seconds. show() is the entry point. It builds a
 * controller from the group, hands the showable items to the adapter, jumps to a deep starting
 * page, records a view for the visible item and starts auto-roll. After that, the page listener
 * updates the badge and records a view on every selection. Scroll state pauses auto-roll while the
 * pager moves, and window attach and detach start and stop it. scrollJob is shared by all of
 * these, so only one roll loop exists at a time.
 */
package com.zenvitec.entrypoint.presentation

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.zenvitec.buzzresource.R
import com.zenvitec.entrypoint.BuzzEntryPointType
import com.zenvitec.entrypoint.domain.model.EntryPointGroup
import com.zenvitec.lib.BuzzLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BuzzEntryPointBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val viewPager: ViewPager
    private val bannerAdapter: InfiniteBannerAdapter  
    private val pageIndicator: TextView
    private val session = EntryPointSession(BuzzEntryPointType.BANNER)
    private var controller: EntryPointController? = null
    /**
     * Main dispatcher, because the roll loop reads and sets viewPager.currentItem directly.
     */
    private val scope = CoroutineScope(Dispatchers.Main + Job()) 
    private var scrollJob: Job? = null
    /**
     * Set at the end of any show() that passed the empty and canShow checks; every later show()
     * returns early.
     */
    private var shown = false

    init {
        viewPager = ViewPager(context).apply {
            id = generateViewId()
            layoutParams = LayoutParams(
                LayoutParams.MATCH_CONSTRAINT,
                LayoutParams.MATCH_CONSTRAINT
            ).apply {
                // Height is derived from the constrained width at 351:112, e.g. a 702px wide pager
                // gets 224px of height.
                dimensionRatio = "H,351:112"
                startToStart = LayoutParams.PARENT_ID
                endToEnd = LayoutParams.PARENT_ID
                topToTop = LayoutParams.PARENT_ID
                bottomToBottom = LayoutParams.PARENT_ID
            }
        }
        
        bannerAdapter = InfiniteBannerAdapter(context)
        viewPager.adapter = bannerAdapter
        addView(viewPager)

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            
            override fun onPageSelected(position: Int) {
                updatePageIndicator(position)
                BuzzLog.d(TAG, "Page selected: $position")
                // Maps the pager position onto an item index, e.g. position 302 with 3 items gives
                // index 2.
                val normalizedPosition = position % bannerAdapter.getRealCount()
                controller?.let { ctrl ->
                    ctrl.getCanShowEntryPointGroup()?.let { items ->
                        if (normalizedPosition < items.size) {
                            session.trackExternalEntryView(items[normalizedPosition])
                        }
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    // Auto-roll's own smooth scroll also passes through SETTLING and then IDLE.
                    // Each advance therefore cancels the loop and launches a fresh one, so the
                    // three-second wait restarts after every settle.
                    ViewPager.SCROLL_STATE_IDLE -> startAutoRoll()
                    ViewPager.SCROLL_STATE_DRAGGING, ViewPager.SCROLL_STATE_SETTLING -> stopAutoRoll()
                }
            }
        })

        pageIndicator = TextView(context).apply {
            id = generateViewId()
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                topToTop = viewPager.id
                endToEnd = viewPager.id
                val margin = resources.getDimensionPixelSize(R.dimen.zenvitec_spacing_m)
                setMargins(0, margin, margin, 0)
            }
            
            // 5dp and 3dp converted to pixels, e.g. density 2.0 gives 10px and 6px.
            val horizontalPadding = (5 * context.resources.displayMetrics.density).toInt()
            val verticalPadding = (3 * context.resources.displayMetrics.density).toInt()
            setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            
            setBackgroundResource(com.zenvitec.buzzad.benefit.R.drawable.buzz_entry_point_banner_indicator_background)
            setTextColor(ContextCompat.getColor(context, R.color.zenvitec_color_base_white))
            // Hidden until updatePageIndicator finds more than one item.
            visibility = View.GONE
        }
        // 14 times density in raw pixels is 14dp, so the badge text does not follow the user's
        // font scale.
        pageIndicator.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14 * context.resources.displayMetrics.density)
        addView(pageIndicator)
    }

    /**
     * The adapter receives the controller and session here, so this must run before setItems in
     * show().
     */
    private fun setupEntryPointController(group: EntryPointGroup) {
        controller = EntryPointController(group).also { ctrl ->
            bannerAdapter.entryPointController = ctrl
            bannerAdapter.entryPointSession = session
        }
    }

    private fun updatePageIndicator(position: Int) {
        val realCount = bannerAdapter.getRealCount()
        if (realCount > 1) {
            // Converts to a 1-based page, e.g. position 301 with 3 items shows "2 / 3".
            val currentPage = (position % realCount) + 1
            pageIndicator.text = "$currentPage / $realCount"
            pageIndicator.visibility = View.VISIBLE
        } else {
            pageIndicator.visibility = View.GONE
        }
    }

    internal fun startAutoRoll() {
        // Cancelling first means repeated calls from attach, idle and show() never leave two loops
        // running.
        stopAutoRoll()
        
        // With zero or one item there is nothing to rotate to, so no loop is started.
        if (bannerAdapter.getRealCount() <= 1) {
            BuzzLog.d(TAG, "No need to auto-roll: banner count is ${bannerAdapter.getRealCount()}")
            return
        }
        
        scrollJob = scope.launch {
            while (true) {
                // delay is where cancellation from stopAutoRoll takes effect.
                delay(AUTO_SCROLL_INTERVAL)
                
                val currentPosition = viewPager.currentItem
                // Always moves forward by one. Wrapping back to the first item comes only from the
                // modulo in onPageSelected and updatePageIndicator.
                viewPager.setCurrentItem(currentPosition + 1, true)
            }
        }
        
        BuzzLog.d(TAG, "Auto-roll started with ${bannerAdapter.getRealCount()} banners")
    }

    private fun stopAutoRoll() {
        scrollJob?.cancel()
        scrollJob = null
        BuzzLog.d(TAG, "Auto-roll stopped")
    }

    /**
     * Restarts rolling when the view returns to a window; for a single item or none, startAutoRoll
     * returns without a loop.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startAutoRoll()
    }

    /**
     * Stopped before super so the loop cannot move the pager after detach.
     */
    override fun onDetachedFromWindow() {
        stopAutoRoll()
        super.onDetachedFromWindow()
    }

    internal fun show(newEntryPointGroup: EntryPointGroup) {
        // Runs on every call, including calls that are then rejected below.
        session.manageSession(context)
        if (shown) {
            BuzzLog.d(TAG, "Banner is already shown")
            return
        }
        
        if (newEntryPointGroup.entryPoints.isEmpty()) {
            BuzzLog.d(TAG, "EntryPointGroup is empty")
            return
        }

        if (!newEntryPointGroup.canShow()) {
            BuzzLog.d(TAG, "Unable to show: BuzzEntryPointBanner canShow is false")
            return
        }

        setupEntryPointController(newEntryPointGroup)
        controller?.getCanShowEntryPointGroup()?.let { items ->
            bannerAdapter.items = items
            // A multiple of the item count leaves a remainder of 0, so the first item shows first.
            // With 3 items this is position 300, shown as "1 / 3".
            val initialPosition = bannerAdapter.getRealCount() * 100
            viewPager.setCurrentItem(initialPosition, false)
            // currentItem is read back rather than reusing initialPosition, so the badge and the
            // tracked view match where the pager actually landed.
            updatePageIndicator(viewPager.currentItem)
            val currentPosition = viewPager.currentItem
            val normalizedPosition = currentPosition % bannerAdapter.getRealCount()
            if (normalizedPosition < items.size) {
                session.trackExternalEntryView(items[normalizedPosition])
            }
            startAutoRoll()
        }

        shown = true
    }

    companion object {
        private const val TAG = "BuzzEntryPointBanner"
        private const val AUTO_SCROLL_INTERVAL = 3000L
    }
}
