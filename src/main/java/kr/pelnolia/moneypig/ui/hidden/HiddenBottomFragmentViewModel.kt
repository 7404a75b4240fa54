/*
 * Empty Hilt view model that fills the fragment's view-model type slot.
 */
package kr.pelnolia.moneypig.ui.hidden

import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class HiddenBottomFragmentViewModel @Inject constructor() : ViewModel() {

}
