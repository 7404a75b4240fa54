/*
 * An empty Hilt view model that supplies AdCloseDialog with its required viewModel.
 */
package kr.pelnolia.moneypig.ui.common

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AdCloseDialogViewModel @Inject constructor(

) : ViewModel() {
}
