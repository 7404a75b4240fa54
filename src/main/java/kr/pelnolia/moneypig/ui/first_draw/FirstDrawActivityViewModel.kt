/*
 * Holds the first-draw screen's state: the total money from the launching intent and a loading
 * flag that starts false.
 */
package kr.pelnolia.moneypig.ui.first_draw

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class FirstDrawActivityViewModel @Inject constructor() : ViewModel() {
    /**
     * Starts at 0, not null, and is overwritten by FirstDrawActivity.initData.
     */
    val totalMoney = MutableLiveData(0)
    val isFirstDrawAdLoading = MutableLiveData(false)
}
