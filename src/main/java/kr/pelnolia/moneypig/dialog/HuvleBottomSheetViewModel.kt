/*
 * Empty Hilt-injectable view model for HuvleBottomSheet that holds no state.
 */
package kr.pelnolia.moneypig.dialog

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HuvleBottomSheetViewModel @Inject constructor() : ViewModel()
