/*
 * An empty Hilt view model with no state. CycleDialog itself obtains AppReviewDialogViewModel.
 */
package kr.pelnolia.moneypig.ui.home.dialog

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CycleDialogViewModel @Inject constructor() : ViewModel() {

}
