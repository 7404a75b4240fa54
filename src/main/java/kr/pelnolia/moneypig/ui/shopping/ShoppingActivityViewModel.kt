/*
 * An empty Hilt view model that only fills ShoppingActivity's view model slot.
 */
package kr.pelnolia.moneypig.ui.shopping

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ShoppingActivityViewModel @Inject constructor() : ViewModel() {
}
