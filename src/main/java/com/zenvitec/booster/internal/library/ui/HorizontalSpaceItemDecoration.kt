/*
 * Gives each item in a horizontal list a left gap only: adapter position 0 gets initialSpace and
 * every other item gets space.
 */
package com.zenvitec.booster.internal.library.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class HorizontalSpaceItemDecoration(private val space: Int, private val initialSpace: Int = 0) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.top = 0
        outRect.bottom = 0
        outRect.right = 0

        val itemPosition: Int = parent.getChildAdapterPosition(view)
        // With space 8 and initialSpace 16, item 0 sits 16 px in and each later item starts 8 px
        // after its neighbor.
        if (itemPosition == 0) {
            outRect.left = initialSpace
        } else {
            outRect.left = space
        }
    }
}
