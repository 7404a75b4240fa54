/*
 * Returns the wrapped fragment itself, for use as a ViewModel owner producer.
 */
package kr.pelnolia.moneypig.ui.splash

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(
    private val thisViewModels: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
