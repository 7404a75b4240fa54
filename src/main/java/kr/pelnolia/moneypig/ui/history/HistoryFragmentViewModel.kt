/*
 * Fetches a page of point history for the history screen and hands each response to observers
 * through pointHistoryResponse. The request runs on the IO dispatcher inside viewModelScope, so it
 * is cancelled when the ViewModel is cleared.
 */
package kr.pelnolia.moneypig.ui.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.pelnolia.domain.model.api.PointHistoryResponse
import kr.pelnolia.domain.usecase.point.GetPointHistoryUseCase
import kr.pelnolia.moneypig.util.SingleLiveEvent

@HiltViewModel
class HistoryFragmentViewModel @Inject constructor(
    private val getPointHistoryUseCase: GetPointHistoryUseCase
) : ViewModel() {

    val pointHistoryResponse: SingleLiveEvent<PointHistoryResponse> = SingleLiveEvent()

    fun getPointHistory(start: Int, count: Int) {
        viewModelScope.launch(Dispatchers.IO) {

            val result = getPointHistoryUseCase.execute(
                start,
                count,
                {},
                {},
                {}
            )

            // Collection happens off the main thread, so postValue is used rather than setValue,
            // and every value the flow emits is posted in turn.
            result.collect { response ->
                pointHistoryResponse.postValue(response)
            }
        }
    }
}
