/*
 * Holds no state or logic and only gives the bank sheet its view model.
 */
package kr.pelnolia.moneypig.ui.cash_draw.dialog

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BankBottomSheetViewModel @Inject constructor() : ViewModel()
