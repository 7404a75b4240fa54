/*
 * Holds no state and exists so Hilt can provide StepFragment's view model.
 */
package kr.pelnolia.moneypig.ui.step

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class StepFragmentViewModel @Inject constructor() : ViewModel() {
}
