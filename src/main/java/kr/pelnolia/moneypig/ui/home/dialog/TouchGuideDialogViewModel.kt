/*
 * Empty view model with no state, returned by TouchGuideDialog's getViewModel.
 */
package kr.pelnolia.moneypig.ui.home.dialog

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TouchGuideDialogViewModel @Inject constructor() : ViewModel()
