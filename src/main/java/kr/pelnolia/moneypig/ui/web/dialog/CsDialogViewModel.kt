/*
 * Empty Hilt view model supplied to the dialog's base type; it holds no state.
 */
package kr.pelnolia.moneypig.ui.web.dialog

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CsDialogViewModel @Inject constructor() : ViewModel() {}
