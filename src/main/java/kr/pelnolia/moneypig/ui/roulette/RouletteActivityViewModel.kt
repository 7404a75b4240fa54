/*
 * Holds roulette screen state: a loading flag starting false, a total starting at 0, and a winner
 * response that stays unset until assigned.
 */
package kr.pelnolia.moneypig.ui.roulette

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kr.pelnolia.domain.model.api.RouletteWinnerResponse

@HiltViewModel
class RouletteActivityViewModel @Inject constructor() : ViewModel() {

    val isLoading = MutableLiveData(false)
    val totalMoney = MutableLiveData(0)

    val rouletteWinnerResponse = MutableLiveData<RouletteWinnerResponse>()
}
