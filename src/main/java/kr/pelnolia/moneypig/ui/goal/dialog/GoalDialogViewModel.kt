/*
 * An empty Hilt view model that GoalDialog gets through viewModels(); it holds no state.
 */
package kr.pelnolia.moneypig.ui.goal.dialog

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class GoalDialogViewModel @Inject constructor() : ViewModel() {
}
