/*
 * Reads the store from the lazily resolved owner, so the owner is created only on the first call,
 * not at construction.
 */
package kr.pelnolia.moneypig.ui.splash

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerDelegateStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
