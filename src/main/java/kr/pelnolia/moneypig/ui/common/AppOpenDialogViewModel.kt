/*
 * Empty Hilt view model supplied to AppOpenDialog; it holds no state.
 */
package kr.pelnolia.moneypig.ui.common

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AppOpenDialogViewModel @Inject constructor() : ViewModel() {
}
