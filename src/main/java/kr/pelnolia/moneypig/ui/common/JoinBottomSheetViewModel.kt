/*
 * Holds no state and exists only so JoinBottomSheet can obtain it through viewModels().
 */
package kr.pelnolia.moneypig.ui.common

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class JoinBottomSheetViewModel @Inject constructor() : ViewModel() {
}
