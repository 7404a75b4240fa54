/*
 * Holds no state; gives the dialog a view model that Hilt can inject.
 */
package kr.pelnolia.moneypig.ui.step.dialog

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class StepCommentDialogViewModel @Inject constructor() : ViewModel()
