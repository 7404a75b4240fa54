/*
 * Holds no state; the fragment reads everything from CashDrawActivityViewModel.
 */
package kr.pelnolia.moneypig.ui.cash_draw

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CashDrawCheckFragmentViewModel @Inject constructor() : ViewModel() {

}
