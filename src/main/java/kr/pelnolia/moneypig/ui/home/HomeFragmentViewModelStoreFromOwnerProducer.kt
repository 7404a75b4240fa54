/*
 * Reads the ViewModelStore from the lazily resolved owner, so the owner is produced only on the
 * first call and reused after that.
 */
package kr.pelnolia.moneypig.ui.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class HomeFragmentViewModelStoreFromOwnerProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
