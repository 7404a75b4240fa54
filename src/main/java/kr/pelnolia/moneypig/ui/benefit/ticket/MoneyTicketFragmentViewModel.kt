/*
 * An injectable ViewModel with no state or behavior of its own.
 */
package kr.pelnolia.moneypig.ui.benefit.ticket

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MoneyTicketFragmentViewModel @Inject constructor(
) : ViewModel() {

}
