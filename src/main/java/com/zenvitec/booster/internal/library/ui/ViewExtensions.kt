/*
 * True only when the view is on screen and its visible area covers its full measured width and
 * height.
 */
package com.zenvitec.booster.internal.library.ui

import android.graphics.Rect
import android.view.View

internal fun View.isViewFullyVisible(): Boolean {
    val visibleRect = Rect()
    val isVisible = this.getGlobalVisibleRect(visibleRect)

    return isVisible &&
            visibleRect.height() >= this.measuredHeight &&
            visibleRect.width() >= this.measuredWidth
}
