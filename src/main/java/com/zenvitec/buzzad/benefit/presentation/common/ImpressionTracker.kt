/*
 * Calls back once when at least the threshold fraction of the view (its size times the scale) is
 * on screen, checked on each draw while the view is attached; reset arms it again.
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
            }
        })
        if (view.isAttachedToWindow) view.viewTreeObserver.addOnPreDrawListener(preDrawListener)
    }

    fun reset() {
        impressed = false
    }

    private fun check() {
        if (impressed || !view.isShown) return
        val area = view.width * scaleX * view.height * scaleY
        if (area <= 0f || !view.getGlobalVisibleRect(rect)) return
        if (rect.width().toFloat() * rect.height() >= area * threshold) {
            impressed = true
            callback.onImpression()
        }
    }
}
