/*
 * Empty view model with no state, returned by PointBottomSheet's getViewModel.
 */
package kr.pelnolia.moneypig.ui.home.dialog

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PointBottomSheetViewModel @Inject constructor() : ViewModel()
