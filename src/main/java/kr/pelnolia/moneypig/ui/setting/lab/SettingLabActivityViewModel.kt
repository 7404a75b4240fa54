/*
 * An empty Hilt ViewModel that satisfies the screen's generic base class.
 */
package kr.pelnolia.moneypig.ui.setting.lab

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SettingLabActivityViewModel @Inject constructor(

) : ViewModel() {
}
