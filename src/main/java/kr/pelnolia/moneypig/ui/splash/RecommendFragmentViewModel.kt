/*
 * Sends a referral code to the server and reports the outcome through LiveData: the response, an
 * HTTP status code on error, and a loading flag the UI can bind to.
 */
package kr.pelnolia.moneypig.ui.splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.pelnolia.domain.model.api.UserRecommendRequest
import kr.pelnolia.domain.model.api.UserRecommendResponse
import kr.pelnolia.domain.usecase.user.UserRecommendUseCase
import kr.pelnolia.moneypig.util.SingleLiveEvent
import kr.pelnolia.moneypig.util.toJson

@HiltViewModel
class RecommendFragmentViewModel @Inject constructor(private val userRecommendUseCase: UserRecommendUseCase) : ViewModel() {
    val userRecommendError = SingleLiveEvent<Int>()
    val userRecommendResponse = SingleLiveEvent<UserRecommendResponse>()
    val isLoading = MutableLiveData(false)

    fun userRecommend(code: String) {
        // Set with setValue, so this must be called on the main thread, and the loading state
        // shows before the request starts. The first callback below posts it back to false.
        isLoading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            userRecommendUseCase.execute(
                body = UserRecommendRequest(code),
                { isLoading.postValue(false) },
                {
                    it.body?.toJson()
                    // Only the status code, such as 400, reaches observers, not the body.
                    userRecommendError.postValue(it.code)
                },
                { Unit },
            ).collect { value: UserRecommendResponse? ->
                userRecommendResponse.postValue(value)
            }
        }
    }
}
