/*
 * An empty Hilt view model with no state or logic, used by BoosterDialog.
 */
package kr.pelnolia.moneypig.ui.home.dialog

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BoosterDialogViewModel @Inject constructor() : ViewModel() {

}
