/*
 * Runs the recommended-count use case on an IO coroutine and forwards each response it emits to
 * observers through a single live event.
 */
package kr.pelnolia.moneypig.ui.invite

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.pelnolia.domain.model.api.UserRecommendedCountResponse
import kr.pelnolia.domain.usecase.user.UserRecommendCountUseCase
import kr.pelnolia.moneypig.util.SingleLiveEvent

@HiltViewModel
class InviteFragmentViewModel @Inject constructor(
    private val userRecommendCountUseCase: UserRecommendCountUseCase
    ): ViewModel() {

    /**
     * Written with postValue, because collection runs on the IO dispatcher rather than the main
     * thread.
     */
    val userRecommendedCountResponse: SingleLiveEvent<UserRecommendedCountResponse> = SingleLiveEvent()

    fun getInviteCount() {
        // Tied to viewModelScope, so collection stops when the ViewModel is cleared; each call
        // starts another collection.
        viewModelScope.launch(Dispatchers.IO) {
            // The use case's callbacks are not used here; only the emitted response is.
            userRecommendCountUseCase.execute({}, {}, {})
                .collect { response ->
                userRecommendedCountResponse.postValue(response)
            }
        }
    }
}
