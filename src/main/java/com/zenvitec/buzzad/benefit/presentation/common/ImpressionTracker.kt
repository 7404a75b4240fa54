/*
 * Calls back once when at least the threshold fraction of the view (its size times the scale) is
 * on screen, checked on each draw while the view is attached; reset arms it again. The draw check
 * and the visible fraction are shared with VisibilityTracker.
 */
package com.zenvitec.buzzad.benefit.presentation.common

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

class ImpressionTracker(
    private val view: View,
    private val threshold: Float,
    private val scaleX: Float,
    private val scaleY: Float,
    private val callback: Callback,
) {
    fun interface Callback {
        fun onImpression()
    }

    private var impressed = false
    private val rect = Rect()

    init {
        view.checkOnEachDraw(::check)
    }

    fun reset() {
        impressed = false
    }

    private fun check() {
        if (!impressed && view.isVisibleAtLeast(threshold, scaleX, scaleY, rect)) {
            impressed = true
            callback.onImpression()
        }
    }
}

/** Runs [check] before each draw while the view is attached, and [onDetached] when it leaves its window. */
internal fun View.checkOnEachDraw(check: () -> Unit, onDetached: () -> Unit = {}) {
    val preDrawListener = ViewTreeObserver.OnPreDrawListener {
        check()
        true
    }
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            v.viewTreeObserver.addOnPreDrawListener(preDrawListener)
        }

        override fun onViewDetachedFromWindow(v: View) {
            v.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
            onDetached()
        }
    })
    if (isAttachedToWindow) viewTreeObserver.addOnPreDrawListener(preDrawListener)
}

/** Whether the view is shown with at least [threshold] of its scaled area on screen ([rect] is reused). */
internal fun View.isVisibleAtLeast(threshold: Float, scaleX: Float, scaleY: Float, rect: Rect): Boolean {
    val area = width * scaleX * height * scaleY
    return isShown && area > 0f && getGlobalVisibleRect(rect) && rect.width().toFloat() * rect.height() >= area * threshold
}
