/*
 * Empty Hilt view model with no injected dependencies, supplied to the dialog's viewModel.
 */
package kr.pelnolia.moneypig.ui.event.dialog

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EventUploadAgainDialogViewModel @Inject constructor(

) : ViewModel() {
    
}
