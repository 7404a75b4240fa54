/*
 * Empty Hilt view model that the dialog obtains through viewModels().
 */
package kr.pelnolia.moneypig.ui.setting.dialog

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class UserDeleteDialogViewModel @Inject constructor() : ViewModel(){


}
