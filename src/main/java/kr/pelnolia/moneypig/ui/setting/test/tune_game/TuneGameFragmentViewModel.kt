/*
 * Empty Hilt view model with no dependencies, created by the test fragment's viewModels()
 * delegate.
 */
package kr.pelnolia.moneypig.ui.setting.test.tune_game

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TuneGameFragmentViewModel @Inject constructor(

) : ViewModel() {
}
