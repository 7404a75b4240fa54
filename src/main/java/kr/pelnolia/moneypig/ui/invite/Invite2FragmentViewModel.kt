/*
 * Loads the user's invite count, claims an invite reward and sends an invite push message through
 * three injected use cases, publishing each result to its own event. Each request raises isLoading
 * on the calling thread, then collects the use case's flow on the IO dispatcher in viewModelScope,
 * so the work is cancelled when the ViewModel is cleared.
 */
package kr.pelnolia.moneypig.ui.invite

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.pelnolia.domain.model.api.InvitePushMessageRequest
import kr.pelnolia.domain.model.api.InvitePushMessageResponse
import kr.pelnolia.domain.model.api.InviteRewardRequest
import kr.pelnolia.domain.model.api.InviteRewardResponse
import kr.pelnolia.domain.model.api.UserRecommendedCountResponse
import kr.pelnolia.domain.usecase.user.InvitePushMessageUseCase
import kr.pelnolia.domain.usecase.user.InviteRewardUseCase
import kr.pelnolia.domain.usecase.user.UserRecommendCountUseCase
import kr.pelnolia.moneypig.util.SingleLiveEvent

@HiltViewModel
class Invite2FragmentViewModel @Inject constructor(
    private val userRecommendCountUseCase: UserRecommendCountUseCase,
    private val invitePushMessageUseCase: InvitePushMessageUseCase,
    private val inviteRewardUseCase: InviteRewardUseCase
) : ViewModel() {

    /**
     * Responses are posted from an IO thread and reach observers on the main thread; two values
     * posted before the main thread runs may be delivered as only the last one.
     */
    val userRecommendedCountResponse = SingleLiveEvent<UserRecommendedCountResponse>()
    val invitePushMessageResponse = SingleLiveEvent<InvitePushMessageResponse>()
    val inviteRewardResponse = SingleLiveEvent<InviteRewardResponse>()
    /**
     * Only the first callback given to a use case's execute sets this back to false, so if that
     * callback never runs the flag stays true; overlapping calls share this one flag.
     */
    val isLoading = MutableLiveData(false)

    // 친구 초대 횟수 불러오기
    fun getInviteCount() {
        // Setting value directly requires the main thread, while the reset inside the coroutine
        // uses postValue because it runs on an IO thread.
        isLoading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            userRecommendCountUseCase.execute(
                { isLoading.postValue(false) },
                { },
                { }
            ).collect {
                userRecommendedCountResponse.postValue(it)
            }
        }
    }

    // 친구 초대 보상 요청
    fun getInviteReward(id: String) {
        isLoading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            inviteRewardUseCase.execute(
                InviteRewardRequest(id),
                { isLoading.postValue(false) },
                { },
                { }
            ).collect {
                inviteRewardResponse.postValue(it)
            }
        }
    }

    // 친구 초대 push message 요청
    fun sendInvitePushMessage(id: String) {
        isLoading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            invitePushMessageUseCase.execute(
                InvitePushMessageRequest(id),
                { isLoading.postValue(false) },
                { },
                { }
            ).collect {
                invitePushMessageResponse.postValue(it)
            }
        }
    }
}
