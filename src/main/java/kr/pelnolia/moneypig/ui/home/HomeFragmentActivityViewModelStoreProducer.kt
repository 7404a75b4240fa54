/*
 * Supplies the hosting activity's ViewModelStore, so ViewModels fetched through it are shared with
 * the activity; requireActivity throws if the fragment is detached.
 */
package kr.pelnolia.moneypig.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class HomeFragmentActivityViewModelStoreProducer(private val fragment: Fragment) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
