/*
 * Chooses creation extras in order: the given producer's result if a producer is supplied, then
 * the owner's defaults if the owner has a default factory, else CreationExtras.Empty; reading
 * ownerDelegate here forces the lazy owner.
 */
package kr.pelnolia.moneypig.ui.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class HomeFragmentViewModelCreationExtrasFromOwnerProducer(private val extrasProducer: Function0<CreationExtras>?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: ownerDelegate.value.let { it as? HasDefaultViewModelProviderFactory }?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
