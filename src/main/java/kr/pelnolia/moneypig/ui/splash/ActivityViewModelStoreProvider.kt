/*
 * Returns the host activity's ViewModelStore on each call, so ViewModels looked up through it are
 * shared at activity scope.
 */
package kr.pelnolia.moneypig.ui.splash

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val thisViewModels: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return thisViewModels.requireActivity().viewModelStore
    }
}
