/*
 * Holds activity-scoped splash state: totalMoney is observable LiveData starting at 0, and
 * rewardPoint is a plain mutable Int.
 */
package kr.pelnolia.moneypig.ui.splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SplashActivityViewModel @Inject constructor(
) : ViewModel() {

    val totalMoney = MutableLiveData(0)

    var rewardPoint : Int = 0
}
