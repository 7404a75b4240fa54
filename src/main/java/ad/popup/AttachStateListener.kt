/*
 * Handles view attach and detach for several kinds of target in one listener class, with kind
 * choosing the branch. Kind 0 toggles an icon's visibility, 1 and 2 restart or clear an image
 * request, and 3 sends the attach state into a channel. Kind 4 binds the ad view to the lifecycle
 * of its activity or enclosing fragment, and any other value registers or unregisters a
 * touch-exploration listener. Each target is cast to the type its kind expects, so a mismatched
 * pair fails with a ClassCastException at the first event.
 */
package ad.popup

import android.app.Activity
import android.view.View
import android.view.ViewParent
import android.widget.ImageView
import androidx.core.view.accessibility.AccessibilityManagerCompat
import androidx.fragment.R as FragmentR
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.network.R
import app.widget.EndIconLayout
import com.zenvitec.glide.request.target.CustomViewTarget
import com.zenvitec.glide.request.target.ViewTarget
import droom.daro.view.DaroAdView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

/**
 * Attach-state listener shared by several targets; [kind] selects how [target] is handled.
 */
class AttachStateListener(val target: Any, val kind: Int) : View.OnAttachStateChangeListener {

    @Suppress("UNCHECKED_CAST")
    override fun onViewAttachedToWindow(v: View) {
        when (kind) {
            0 -> {
                val icon = (target as View).findViewById<ImageView>(R.id.viewIcon)!!
                // The icon is hidden while it has no image, so it takes no layout space, and shown
                // again once a drawable is set.
                if (icon.drawable == null) {
                    icon.visibility = View.GONE
                } else {
                    icon.visibility = View.VISIBLE
                }
            }
            1 -> {
                val request = (target as CustomViewTarget<*, *>).request
                // Only a request that detach has cleared is restarted, so a request that is still
                // running or was never cleared is left alone.
                if (request != null && request.isCleared) {
                    request.begin()
                }
            }
            2 -> {
                val request = (target as ViewTarget<*, *>).request
                if (request != null && request.isCleared) {
                    request.begin()
                }
            }
            3 -> {
                (target as ProducerScope<Boolean>).trySend(true)
            }
            4 -> {
                val adView = target as DaroAdView<*, *>
                // Nothing is bound when the ad view itself has no lifecycle owner in its view
                // tree.
                if (adView.findViewTreeLifecycleOwner() != null) {
                    var owner: LifecycleOwner? = v.findViewTreeLifecycleOwner()
                    // A non-activity owner is replaced by the nearest parent view tagged with a
                    // fragment, walking up until a parent is not a view; if no fragment is found,
                    // owner ends up null.
                    if (owner != null && owner !is Activity) {
                        // Look for the hosting fragment among the parents.
                        owner = null
                        var parent: ViewParent? = v.parent
                        while (parent is View) {
                            val fragment = parent.getTag(FragmentR.id.fragment_container_view_tag) as? Fragment
                            if (fragment != null) {
                                owner = fragment
                                break
                            }
                            parent = parent.parent
                        }
                    }
                    adView.lifecycleOwner = owner
                    owner?.lifecycle?.addObserver(adView)
                }
            }
            else -> {
                val layout = target as EndIconLayout
                val listener = layout.touchExplorationListener
                if (listener != null) {
                    val manager = layout.accessibilityManager
                    // Registration also requires the layout to be attached, while removal on
                    // detach needs only a manager and a listener.
                    if (manager != null && layout.isAttachedToWindow) {
                        AccessibilityManagerCompat.addTouchExplorationStateChangeListener(manager, listener)
                    }
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewDetachedFromWindow(v: View) {
        when (kind) {
            0 -> {}
            1 -> {
                val viewTarget = target as CustomViewTarget<*, *>
                val request = viewTarget.request
                if (request != null) {
                    // The flag is raised only for the duration of clear() and lowered right after.
                    viewTarget.c = true
                    request.clear()
                    viewTarget.c = false
                }
            }
            2 -> {
                val viewTarget = target as ViewTarget<*, *>
                val request = viewTarget.request
                if (request != null) {
                    viewTarget.d = true
                    request.clear()
                    viewTarget.d = false
                }
            }
            3 -> {
                (target as ProducerScope<Boolean>).trySend(false)
            }
            4 -> {
                val adView = target as DaroAdView<*, *>
                // Clearing is posted to the main dispatcher rather than done inline, so it runs
                // after this callback returns.
                CoroutineScope(Dispatchers.Main).launch {
                    adView.lifecycleOwner = null
                }
            }
            else -> {
                val layout = target as EndIconLayout
                val listener = layout.touchExplorationListener
                if (listener != null) {
                    val manager = layout.accessibilityManager
                    if (manager != null) {
                        AccessibilityManagerCompat.removeTouchExplorationStateChangeListener(manager, listener)
                    }
                }
            }
        }
    }
}
