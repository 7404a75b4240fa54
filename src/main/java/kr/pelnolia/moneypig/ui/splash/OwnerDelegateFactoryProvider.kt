/*
 * Picks the ViewModel factory for a lazily resolved owner: the owner's own default factory when it
 * offers one, otherwise the fragment's default factory.
 */
package kr.pelnolia.moneypig.ui.splash

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OwnerDelegateFactoryProvider(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val value = ownerDelegate.value
        if (value is HasDefaultViewModelProviderFactory) {
            val defaultViewModelProviderFactory = value.defaultViewModelProviderFactory
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory
            }
        }
        // Reached when the owner lacks HasDefaultViewModelProviderFactory or returns null, so
        // plain store owners still get a working factory.
        return thisViewModels.defaultViewModelProviderFactory
    }
}
