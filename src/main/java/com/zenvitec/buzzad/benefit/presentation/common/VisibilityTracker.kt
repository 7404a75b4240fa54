/*
 * Tells its listeners whenever the view turns visible or not visible: visible while at least the
 * threshold fraction of the view (its size times the scale) is on screen, checked on each draw while
 * the view is attached, and not visible once it leaves its window. It starts as not visible, so the
 * first call says visible.
 */
package com.zenvitec.buzzad.benefit.presentation.common

import android.graphics.Rect
import android.view.View
import java.util.concurrent.CopyOnWriteArrayList

class VisibilityTracker(
    private val view: View,
    private val threshold: Float,
    private var scaleX: Float,
    private var scaleY: Float,
) {
    private val listeners = CopyOnWriteArrayList<(Boolean) -> Unit>()
    private var visible = false
    private val rect = Rect()

    init {
        view.checkOnEachDraw({ update(view.isVisibleAtLeast(threshold, scaleX, scaleY, rect)) }, { update(false) })
    }

    fun addOnVisibilityChangeListener(listener: (Boolean) -> Unit) {
        listeners.add(listener)
    }

    fun updateScale(scaleX: Float, scaleY: Float) {
        this.scaleX = scaleX
        this.scaleY = scaleY
    }

    private fun update(visible: Boolean) {
        if (this.visible == visible) return
        this.visible = visible
        listeners.forEach { it(visible) }
    }
}
