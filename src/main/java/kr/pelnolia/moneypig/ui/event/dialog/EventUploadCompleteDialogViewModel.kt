/*
 * Empty Hilt view model that fills the dialog's typed viewModel slot and holds no state.
 */
package kr.pelnolia.moneypig.ui.event.dialog

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EventUploadCompleteDialogViewModel @Inject constructor(

) : ViewModel() {
}
