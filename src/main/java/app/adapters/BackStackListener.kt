/*
 * Responds to back-stack changes: kind 0 calls y6.a, and other kinds enable the target's a only
 * when childFragmentManager's d is empty and h is null.
 */
package app.adapters

import androidx.fragment.app.FragmentManager
import androidx.preference.PreferenceHeaderFragmentCompat
import com.ogury.ad.internal.y6

class BackStackListener(val target: Any, val kind: Int) : FragmentManager.OnBackStackChangedListener {
    override fun onBackStackChanged() {
        when (kind) {
            0 -> y6.a(target as y6)
            else -> (target as PreferenceHeaderFragmentCompat).run { a!!.isEnabled = childFragmentManager.d.size + (childFragmentManager.h?.let { 1 } ?: 0) == 0 }
        }
    }
}
