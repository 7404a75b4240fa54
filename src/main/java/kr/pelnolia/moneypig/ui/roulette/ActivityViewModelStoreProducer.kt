/*
 * Supplies the hosting activity's ViewModelStore when invoked, so view models fetched through it
 * are scoped to the activity rather than the fragment.
 */
package kr.pelnolia.moneypig.ui.roulette

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
