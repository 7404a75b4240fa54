/*
 * Reacts to layout changes on behalf of one of several owners, selected by a kind fixed at
 * construction. Each branch casts the stored target to the type its kind expects, so a target of
 * another type throws ClassCastException on the first layout change. Some branches act at once,
 * some post work to the view's queue to run after the current layout pass, and the rest hand the
 * new and old bounds to a static function on the target's type.
 */
package app.ui.listeners

import android.view.View
import android.view.ViewGroup
import app.listeners.DispatchTask
import com.google.android.material.carousel.CarouselLayoutManager
import com.kakao.adfit.r.K_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.I_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.J_2
import com.ogury.ad.internal.h
import com.ogury.ad.internal.j4
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.max

// One listener shared by several owners; kind selects which owner's layout logic runs.
class SwitchingLayoutChangeListener(private val target: Any, private val kind: Int) :
    View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        when (kind) {
            0 -> {
                val th = target as ListPopup
                // Only a change in width or height counts here; a move that keeps the size leaves
                // the popup as it is, and a hidden popup is never touched.
                if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    val popup = th.window
                    if (popup.isShowing) {
                        th.updateWindowSize()
                        // x is the owner width minus popup width minus offset, y lifts the popup
                        // its own height plus offset above v, and -1 keeps the current width and
                        // height.
                        popup.update(
                            v,
                            th.width - popup.width - th.offset,
                            -popup.height - th.offset,
                            -1,
                            -1
                        )
                    }
                }
            }

            1 -> {
                val th = target as OverlayLayout
                val width = th.anchor.width - th.anchor.paddingLeft - th.anchor.paddingRight
                // Padding is excluded on both axes, e.g. an anchor 300 wide with 16 on each side
                // gives a content width of 268.
                val height = th.anchor.height - th.anchor.paddingBottom - th.anchor.paddingTop
                val headerWidth =
                    OverlayLayout.widthWithMargins(th.header) - (th.header?.let { it.paddingLeft + it.paddingRight } ?: 0)
                val headerHeight =
                    (th.header?.let { it.height + ((it.layoutParams as? ViewGroup.MarginLayoutParams)?.run { topMargin + bottomMargin } ?: 0) }
                        ?: 0) - (th.header?.let { it.paddingTop + it.paddingBottom } ?: 0)
                val actionsWidth =
                    OverlayLayout.widthWithMargins(th.primaryView) + OverlayLayout.widthWithMargins(th.secondaryView)
                val footerHeight =
                    th.footer?.let { it.height + ((it.layoutParams as? ViewGroup.MarginLayoutParams)?.run { topMargin + bottomMargin } ?: 0) }
                        ?: 0
                // Collapse when the content no longer fits beside and between header and footer.
                val newCollapsed =
                    !(width > max(headerWidth, actionsWidth) && height > headerHeight + footerHeight * 2)
                // Example: width 268 beats max(200, 180) and height 400 beats 60 plus 2 times 50,
                // which is 160, so collapsed is false; update 1 is posted only when the state
                // flips.
                if (th.collapsed != newCollapsed) {
                    th.collapsed = newCollapsed
                    v.post(LayoutUpdate(th, 1))
                }
                // While expanded, a width change posts update 2 even if collapsed did not change;
                // a height-only change posts nothing here.
                if (!th.collapsed && right - left != oldRight - oldLeft) {
                    v.post(LayoutUpdate(th, 2))
                }
            }

            2 -> h.a(
                target as h, v,
                left, top, right, bottom,
                oldLeft, oldTop, oldRight, oldBottom
            )

            3 -> j4.a(
                target as j4, v,
                left, top, right, bottom,
                oldLeft, oldTop, oldRight, oldBottom
            )

            4 -> {
                val th = target as CarouselLayoutManager
                // Unlike kind 0, any bounds change, including a pure move without resizing, posts
                // the task.
                if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                    v.post(DispatchTask(th, 13))
                }
            }

            5 -> {
                val th = target as J_2
                // Cancelling the earlier job before storing the new one leaves only the job for
                // the latest bounds uncancelled.
                th.c?.cancel()
                // The compiled suspend block is passed to launch as the coroutine body.
                @Suppress("UNCHECKED_CAST")
                th.c = th.b.launch(
                    block = I_2(th, left, top, right, bottom, null) as (suspend CoroutineScope.() -> Unit)
                )
            }

            else -> K_2.c(
                target as K_2, v,
                left, top, right, bottom,
                oldLeft, oldTop, oldRight, oldBottom
            )
        }
    }
}
