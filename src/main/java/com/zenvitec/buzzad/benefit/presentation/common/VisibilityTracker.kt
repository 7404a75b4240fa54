/*
 * Tells its listeners whenever the view turns visible or not visible: visible while at least the
 * threshold fraction of the view (its size times the scale) is on screen, checked on each draw while
 * the view is attached. It starts as not visible, so the first call says visible.
 */
package com.zenvitec.buzzad.benefit.presentation.common

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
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

    private val preDrawListener = ViewTreeObserver.OnPreDrawListener {
        check()
        true
    }

    init {
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.viewTreeObserver.addOnPreDrawListener(preDrawListener)
            }

            override fun onViewDetachedFromWindow(v: View) {
                v.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
                update(false)
            }
        })
        if (view.isAttachedToWindow) view.viewTreeObserver.addOnPreDrawListener(preDrawListener)
    }

    fun addOnVisibilityChangeListener(listener: (Boolean) -> Unit) {
        listeners.add(listener)
    }

    fun updateScale(scaleX: Float, scaleY: Float) {
        this.scaleX = scaleX
        this.scaleY = scaleY
    }

    private fun check() {
        val area = view.width * scaleX * view.height * scaleY
        update(view.isShown && area > 0f && view.getGlobalVisibleRect(rect) &&
            rect.width().toFloat() * rect.height() >= area * threshold)
    }

    private fun update(visible: Boolean) {
        if (this.visible == visible) return
        this.visible = visible
        listeners.forEach { it(visible) }
    }
}
