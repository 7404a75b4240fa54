/*
 * Sends a nickname change to the profile use case on the IO dispatcher and reports the outcome
 * through LiveData that the fragment observes. isLoading is set to true before the request and
 * cleared in onFinally. Every response the flow emits first writes the new nickname into the
 * stored user info and then posts the response. Failures from both isFail and onError go to
 * userProfileFail.
 */
package kr.pelnolia.moneypig.ui.setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.pelnolia.domain.model.api.UserProfileRequest
import kr.pelnolia.domain.model.api.UserProfileResponse
import kr.pelnolia.domain.usecase.user.UserProfileUseCase
import kr.pelnolia.moneypig.manager.PrefManager
import kr.pelnolia.moneypig.util.SingleLiveEvent

@HiltViewModel
class SettingNameFragmentViewModel @Inject constructor(
    private val userProfileUseCase: UserProfileUseCase
): ViewModel() {
    val isLoading = MutableLiveData(false)
    val userProfileResponse = MutableLiveData<UserProfileResponse>()
    val userProfileFail = SingleLiveEvent<String>()

    /**
     * A null or empty nickname returns before the loading flag is set or any request is made.
     * message defaults to empty and is sent inside the request.
     */
    fun setUserProfile(nickname: String?, message: String = "") {
        if(nickname == null || nickname.isEmpty()) return

        isLoading.postValue(true)

        val userInfo =
            PrefManager.userInfo
        // The coroutine runs off the main thread, so every LiveData update inside it uses
        // postValue.
        viewModelScope.launch(Dispatchers.IO) {
            userProfileUseCase.execute(
                userInfo?.user?._id ?: "",
                UserProfileRequest(nickname, message),
                onError = {
                    userProfileFail.postValue(it.message)
                },
                onComplete = {
                    isLoading.postValue(false)
                },
                onException = {
                    userProfileFail.postValue(it)
                }
            ).collect {
                // The nickname is saved to PrefManager before the response is posted, so a
                // reopened settings screen prefills the new name.
                userInfo?.user?.nickname = nickname
                PrefManager.userInfo = userInfo
                userProfileResponse.postValue(it)
            }
        }
    }
}
