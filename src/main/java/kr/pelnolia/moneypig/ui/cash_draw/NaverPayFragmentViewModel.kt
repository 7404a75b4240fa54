/*
 * Empty Hilt ViewModel for the Naver Pay screen, with no dependencies or state.
 */
package kr.pelnolia.moneypig.ui.cash_draw

import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class NaverPayFragmentViewModel @Inject constructor(

) : ViewModel() {

}
