/*
 * Holds no state; it only supplies the view model the review dialog requires.
 */
package kr.pelnolia.moneypig.ui.home.dialog

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AppReviewDialogViewModel @Inject constructor(): ViewModel() {
}
