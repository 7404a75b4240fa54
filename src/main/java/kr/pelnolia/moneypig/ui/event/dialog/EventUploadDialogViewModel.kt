/*
 * Empty Hilt view model with no injected dependencies or state.
 */
package kr.pelnolia.moneypig.ui.event.dialog

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EventUploadDialogViewModel @Inject constructor(

) : ViewModel() {
}
