/*
 * Empty Hilt view model that only fills OldUserDialog's view-model type.
 */
package kr.pelnolia.moneypig.ui.common

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OldUserDialogViewModel @Inject constructor() : ViewModel() {

}
