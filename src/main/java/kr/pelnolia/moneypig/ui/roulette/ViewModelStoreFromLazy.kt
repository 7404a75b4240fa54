/*
 * Reads the ViewModelStore from a lazily resolved owner. The first call forces the Lazy, and later
 * calls reuse that same owner.
 */
package kr.pelnolia.moneypig.ui.roulette

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreFromLazy(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.let { it.value.viewModelStore }
    }
}
