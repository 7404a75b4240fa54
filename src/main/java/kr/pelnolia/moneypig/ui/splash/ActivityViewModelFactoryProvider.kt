/*
 * Returns the host activity's default ViewModel factory on each call, pairing with the activity
 * store provider for activity-scoped ViewModels.
 */
package kr.pelnolia.moneypig.ui.splash

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(
    private val thisViewModels: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return thisViewModels.requireActivity().defaultViewModelProviderFactory
    }
}
