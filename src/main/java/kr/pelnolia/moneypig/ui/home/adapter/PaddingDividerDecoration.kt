/*
 * Gives each item equal left and right offsets that add up to paddingDp in pixels, so neighbouring
 * items sit about paddingDp apart.
 */
package kr.pelnolia.moneypig.ui.home.adapter

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class PaddingDividerDecoration(private val paddingDp: Int) : RecyclerView.ItemDecoration() {

    private fun dpToPx(dp: Int): Int {
        return (dp * Resources.getSystem().displayMetrics.density).toInt()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // With density 2.75 and paddingDp 8, 22 px gives 11 per side; truncation drops an odd
        // pixel.
        outRect.right = dpToPx(paddingDp) / 2
        outRect.left = outRect.right
    }
}
