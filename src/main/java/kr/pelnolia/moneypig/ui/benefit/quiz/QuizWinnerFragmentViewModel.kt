/*
 * Holds no state, because the winner screen takes its data from the activity-scoped view model.
 */
package kr.pelnolia.moneypig.ui.benefit.quiz

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class QuizWinnerFragmentViewModel @Inject constructor(
) : ViewModel() {
}
