/*
 * Hilt-injected view model with no dependencies or state, obtained by TicketDialog through
 * viewModels().
 */
package kr.pelnolia.moneypig.ui.benefit.ticket.dialog

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TicketDialogViewModel @Inject constructor() : ViewModel() {
}
