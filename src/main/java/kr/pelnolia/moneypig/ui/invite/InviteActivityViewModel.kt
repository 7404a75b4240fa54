/*
 * Empty Hilt view model for InviteActivity, with no state or injected dependencies.
 */
package kr.pelnolia.moneypig.ui.invite

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class InviteActivityViewModel @Inject constructor(
) : ViewModel() {

}
