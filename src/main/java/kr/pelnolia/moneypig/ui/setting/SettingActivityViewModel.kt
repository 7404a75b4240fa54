/*
 * Holds no state and only supplies the view model type SettingActivity requires.
 */
package kr.pelnolia.moneypig.ui.setting

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SettingActivityViewModel @Inject constructor() : ViewModel() {
}
