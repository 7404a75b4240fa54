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
     * Carries the raw OkHttp response of a failed registration.
     */
    val userRegisterException = SingleLiveEvent<Response>()

    val userLoginResponse = SingleLiveEvent<UserLoginResponse>()
    /**
     * Carries the message of a failed login: an error response, or an exception of the login or of
     * the registration before it.
     */
    val userLoginException = SingleLiveEvent<String>()

    fun userLogin(accessToken: String) {
        viewModelScope.launch(Dispatchers.IO) {
            userLoginUseCase.execute(
                body = UserLoginRequest("kakao", accessToken),
                onComplete = { Unit },
                onError = { userLoginException.postValue(it.toString()) },
                onException = { message -> userLoginException.postValue(message) }
            ).collect { value: UserLoginResponse? ->
                PrefManager.jwtToken = value!!.data.token
                PrefManager.userInfo = value.data
                // Stores one more than the server's count of today's requests, so a count of 3 is
                // saved as 4.
                PrefManager.todayAdCount = value.data.totalRequestsToday + 1
                PrefManager.loginCount = value.data.user.loginCount
                PrefManager.currentDate = UtilManager.getCurrentDateAsInt()
                // Posted last so the preference writes above are finished before observers react.
                userLoginResponse.postValue(value)
            }
        }
    }

    fun userRegister(accessToken: String) { //카카오 가입 requeust
        viewModelScope.launch(Dispatchers.IO) {
            userRegisterUseCase.execute(
                body = UserRegisterRequest("kakao", accessToken),
                onComplete = { Unit },
                onError = { response ->
                    userRegisterException.postValue(response)
                    userLogin(accessToken)
                },
                onException = { message -> userLoginException.postValue(message) }
            ).collect { value: UserRegisterResponse? ->
                userRegisterResponse.postValue(value)
                // Login follows a successful registration, using the same Kakao token.
                userLogin(accessToken)
            }
        }
    }
}
