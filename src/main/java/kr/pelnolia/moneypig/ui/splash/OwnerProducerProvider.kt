/*
 * Adapts an untyped producer into a ViewModelStoreOwner supplier; the produced value must
 * implement that interface for the cast to succeed.
 */
package kr.pelnolia.moneypig.ui.splash

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducerProvider(
    private val ownerProducer: () -> Any
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
