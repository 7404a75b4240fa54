/*
 * Returns the wrapped fragment itself, serving as the owner producer for view model lookup.
 */
package kr.pelnolia.moneypig.ui.roulette

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
