/*
 * Calls ownerProducer on every invocation, so the owner is resolved at each lookup rather than at
 * construction.
 */
package kr.pelnolia.moneypig.ui.roulette

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
