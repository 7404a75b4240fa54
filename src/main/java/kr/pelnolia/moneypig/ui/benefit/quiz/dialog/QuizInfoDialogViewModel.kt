/*
 * An empty Hilt view model that gives the quiz info dialog its viewModel type.
 */
package kr.pelnolia.moneypig.ui.benefit.quiz.dialog

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class QuizInfoDialogViewModel @Inject constructor(
) : ViewModel() {
}
