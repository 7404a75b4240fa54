/*
 * The interstitial's pager: a horizontal list whose pages shrink as they leave its center. The
 * centered page shows whole and a page one page-width away at minScale, so the neighbours of the
 * current ad peek in smaller.
 */
package com.zenvitec.buzzad.benefit.presentation.interstitial

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

class ScaleLinearLayoutManager @JvmOverloads constructor(
    context: Context,
    private val minScale: Float = 0.9f,
) : LinearLayoutManager(context, HORIZONTAL, false) {

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        scaleChildren()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int =
        super.scrollHorizontallyBy(dx, recycler, state).also { scaleChildren() }

    private fun scaleChildren() {
        val center = width / 2f
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val childCenter = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
            val distance = min(1f, abs(center - childCenter) / child.width.coerceAtLeast(1))
            val scale = 1f - (1f - minScale) * distance
            child.scaleX = scale
            child.scaleY = scale
        }
    }
}
