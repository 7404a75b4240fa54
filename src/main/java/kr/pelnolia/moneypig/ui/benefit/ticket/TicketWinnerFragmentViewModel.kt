/*
 * Hilt view model with no dependencies or state of its own.
 */
package kr.pelnolia.moneypig.ui.benefit.ticket

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TicketWinnerFragmentViewModel @Inject constructor(
) : ViewModel()
