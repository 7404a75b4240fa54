/*
 * Empty view model the dialog obtains through viewModels(); it holds no state.
 */
package kr.pelnolia.moneypig.ui.cash_draw.dialog

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CashDrawCheckDialogViewModel @Inject constructor() : ViewModel() {}
