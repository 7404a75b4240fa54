/*
 * Supplies the hosting activity's default view model factory. It is read at invocation time, so
 * the fragment must already be attached.
 */
package kr.pelnolia.moneypig.ui.roulette

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
