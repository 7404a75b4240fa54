/*
 * An empty Hilt view model that supplies IdInfoDialog with its required viewModel.
 */
package kr.pelnolia.moneypig.ui.cash_draw.dialog

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class IdInfoDialogViewModel @Inject constructor(

) : ViewModel() {
}
