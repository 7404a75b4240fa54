/*
 * Runs Kakao-token sign-up and login on IO coroutines and hands the results to the UI as one-shot
 * events. userRegister calls the register use case. Whether that returns a response or reports a
 * registration exception, it then calls userLogin with the same token, so observers of a register
 * outcome should expect a login result next. userLogin writes the token and user data to
 * PrefManager before posting userLoginResponse, so the preferences are current when the event
 * arrives.
 */
package kr.pelnolia.moneypig.ui.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.pelnolia.domain.model.api.UserLoginRequest
import kr.pelnolia.domain.model.api.UserLoginResponse
import kr.pelnolia.domain.model.api.UserRegisterRequest
import kr.pelnolia.domain.model.api.UserRegisterResponse
import kr.pelnolia.domain.usecase.user.UserLoginUseCase
import kr.pelnolia.domain.usecase.user.UserRegisterUseCase
import kr.pelnolia.moneypig.manager.PrefManager
import kr.pelnolia.moneypig.util.SingleLiveEvent
import kr.pelnolia.moneypig.util.UtilManager
import okhttp3.Response

@HiltViewModel
class LoginFragmentViewModel @Inject constructor(
    private val userRegisterUseCase: UserRegisterUseCase, private val userLoginUseCase: UserLoginUseCase
) : ViewModel() {

    val userRegisterResponse = SingleLiveEvent<UserRegisterResponse>()
    /**
     * Carries the raw OkHttp response of a failed registration, and the login use case can also
     * post to it.
     */
    val userRegisterException = SingleLiveEvent<Response>()

    val userLoginResponse = SingleLiveEvent<UserLoginResponse>()

    fun userLogin(accessToken: String) {
        viewModelScope.launch(Dispatchers.IO) {
            userLoginUseCase.execute(
                request = UserLoginRequest("kakao", accessToken),
                run = { Unit },
                postRegisterException = { userRegisterException.postValue(it) },
                postRecommendError = { accessToken -> }
            ).collect { value: UserLoginResponse? ->
                PrefManager.setJwtToken(value!!.data.token)
                PrefManager.setUserInfo(value.data)
                // Stores one more than the server's count of today's requests, so a count of 3 is
                // saved as 4.
                PrefManager.setTodayAdCount(value.data.totalRequestsToday + 1)
                PrefManager.setLoginCount(value.data.user.loginCount)
                PrefManager.setCurrentDate(UtilManager.getCurrentDateAsInt())
                // Posted last so the preference writes above are finished before observers react.
                userLoginResponse.postValue(value)
            }
        }
    }

    fun userRegister(accessToken: String) { //카카오 가입 requeust
        viewModelScope.launch(Dispatchers.IO) {
            userRegisterUseCase.execute(
                request = UserRegisterRequest("kakao", accessToken),
                run = { Unit },
                postRegisterException = { response ->
                    userRegisterException.postValue(response)
                    userLogin(accessToken)
                },
                postRecommendError = { accessToken -> }
            ).collect { value: UserRegisterResponse? ->
                userRegisterResponse.postValue(value)
                // Login follows a successful registration, using the same Kakao token.
                userLogin(accessToken)
            }
        }
    }
}
