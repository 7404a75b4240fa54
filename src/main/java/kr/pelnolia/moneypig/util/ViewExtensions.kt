/*
 * View and fragment helpers the screens share: dialog-style show and dismiss animations, a fade
 * in, showing a dialog fragment after state may have been saved, a slower smooth scroll for
 * RecyclerView and Gson serialisation.
 */
package kr.pelnolia.moneypig.util

import android.util.DisplayMetrics
import android.view.View
import android.view.animation.OvershootInterpolator

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson

import okhttp3.ResponseBody

/**
 * Makes the view visible, growing it from 80% to full size while it fades in, like a dialog.
 */
fun View.showWithDialogStyle(duration: Long = 300L) {
    alpha = 0f
    scaleX = 0.8f
    scaleY = 0.8f
    visibility = View.VISIBLE
    animate()
        .alpha(1f)
        .scaleX(1f)
        .scaleY(1f)
        .setDuration(duration)
        .setInterpolator(OvershootInterpolator())
        .start()
}

/**
 * Shrinks and fades the view out, then hides it (GONE) once the animation ends.
 */
fun View.dismissWithDialogStyle(duration: Long = 300L) {
    animate()
        .alpha(0f)
        .scaleX(0.8f)
        .scaleY(0.8f)
        .setDuration(duration)
        .withEndAction {
            visibility = View.GONE
            alpha = 1f
            scaleX = 1f
            scaleY = 1f
        }
        .start()
}

fun fadeIn(view: View, duration: Long = 300L) {
    view.alpha = 0f
    view.visibility = View.VISIBLE
    view.animate().alpha(1f).setDuration(duration).start()
}

/**
 * Commits the show with commitAllowingStateLoss, so it does not throw after the host's state has
 * been saved.
 */
fun DialogFragment.showAllowingStateLoss(manager: FragmentManager, tag: String?) {
    manager.beginTransaction()
        .add(this, tag)
        .commitAllowingStateLoss()
}

/**
 * Smooth-scrolls to position, taking speed milliseconds per inch (the default scroller uses 25).
 */
fun RecyclerView.smoothScrollToPositionWithSpeed(position: Int, speed: Float) {
    val scroller = object : LinearSmoothScroller(context) {
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
            speed / displayMetrics.densityDpi
    }
    scroller.targetPosition = position
    layoutManager?.startSmoothScroll(scroller)
}

fun Any.toJson(): String = Gson().toJson(this)

/**
 * A response body is JSON text already and is read out as it is; the raw body of a response whose
 * content Retrofit has converted can't be read and gives "".
 */
fun ResponseBody.toJson(): String = try {
    string()
} catch (e: IllegalStateException) {
    ""
}
