/*
 * Sends a rank comment through the use case on a background coroutine and reports the outcome to
 * observers as separate events: the response, an error code, or an exception message.
 */
package kr.pelnolia.moneypig.ui.goal.dialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.pelnolia.domain.model.api.RankCommentRequest
import kr.pelnolia.domain.model.api.RankCommentResponse
import kr.pelnolia.domain.usecase.point.SetRankCommentUseCase
import kr.pelnolia.moneypig.util.SingleLiveEvent

@HiltViewModel
class RankCommentDialogViewModel @Inject constructor(
    val rankCommentUseCase: SetRankCommentUseCase
): ViewModel() {
    val isLoading = MutableLiveData(false)

    val rankCommentResponse = SingleLiveEvent<RankCommentResponse>()
    var rankCommentOnError = SingleLiveEvent<Int>()
    var rankCommentOnException = SingleLiveEvent<String>()

    fun setRankComment(comment: String) {
        // Because this runs on Dispatchers.IO, every result goes out with postValue, which is
        // allowed off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val requestBody = RankCommentRequest(comment)
            rankCommentUseCase.execute(
                requestBody,
                { },
                { response -> rankCommentOnError.postValue(response.code) },
                { message -> rankCommentOnException.postValue(message?.toString()) }
            ).collect {
                // Each value the flow emits is posted separately.
                rankCommentResponse.postValue(it)
            }
        }
    }
}
