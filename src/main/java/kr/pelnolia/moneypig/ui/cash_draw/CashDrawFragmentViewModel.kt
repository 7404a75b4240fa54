/*
 * Empty Hilt ViewModel for the cash draw screen, with no injected dependencies or state.
 */
package kr.pelnolia.moneypig.ui.cash_draw

import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class CashDrawFragmentViewModel @Inject constructor(

) : ViewModel() {

}
