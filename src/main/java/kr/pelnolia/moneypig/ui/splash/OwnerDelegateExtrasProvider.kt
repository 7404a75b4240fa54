/*
 * Chooses CreationExtras for a ViewModel bound to a lazily resolved owner: a non-null result from
 * the given producer first, then the owner's default extras, and otherwise empty extras.
 */
package kr.pelnolia.moneypig.ui.splash

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerDelegateExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val function0: Function0<CreationExtras>? = extrasProducer
        if (function0 != null) {
            val creationExtras = function0()
            if (creationExtras != null) {
                return creationExtras
            }
        }
        val value = ownerDelegate.value
        // Owners that are plain ViewModelStoreOwners, without HasDefaultViewModelProviderFactory,
        // expose no default extras, so they get Empty.
        return if (value is HasDefaultViewModelProviderFactory) {
            value.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
