/*
 * Drives the tutorial screen's account calls: it registers users, logs them in and marks the
 * tutorial as done, all through injected use cases. Each public method launches a coroutine on the
 * IO dispatcher, builds a request, passes callbacks to its use case and then collects the returned
 * flow. Results reach observers through postValue, because the work runs off the main thread. A
 * successful login stores the token, user data, ad count, login count and current date in
 * PrefManager and sets the Firebase Analytics user id. Registration always ends in userLogin, so
 * the login result is what separates new users from returning ones.
 */
package kr.pelnolia.moneypig.ui.splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.pelnolia.domain.model.api.CompleteTutorialRequest
import kr.pelnolia.domain.model.api.CompleteTutorialResponse
import kr.pelnolia.domain.model.api.UserLoginRequest
import kr.pelnolia.domain.model.api.UserLoginResponse
import kr.pelnolia.domain.model.api.UserRegisterRequest
import kr.pelnolia.domain.model.api.UserRegisterResponse
import kr.pelnolia.domain.usecase.user.CompleteTutorialUseCase
import kr.pelnolia.domain.usecase.user.UserLoginUseCase
import kr.pelnolia.domain.usecase.user.UserRegisterUseCase
import kr.pelnolia.moneypig.manager.PrefManager
import kr.pelnolia.moneypig.manager.VerifierManager
import kr.pelnolia.moneypig.util.SingleLiveEvent
import kr.pelnolia.moneypig.util.UtilManager

@HiltViewModel
class TutorialFragmentViewModel @Inject constructor(
    private val userRegisterUseCase: UserRegisterUseCase,
    private val userLoginUseCase: UserLoginUseCase,
    private val completeTutorialUseCase: CompleteTutorialUseCase
) : ViewModel() {

    /**
     * Every verifier sent by this class comes from passing a fixed label through
     * VerifierManager.encrypt.
     */
    private fun initVerifier(string: String): String =
        VerifierManager.encrypt(string)


    /**
     * Only completeTutorial posts true; the success callbacks post false.
     */
    val isLoading = MutableLiveData(false)
    /**
     * The SingleLiveEvent fields below are one-shot channels that the fragment observes, one for
     * each outcome.
     */
    val userRegisterResponse = SingleLiveEvent<UserRegisterResponse>()
    val newUserLoginResponse = SingleLiveEvent<UserLoginResponse>()
    val completeTutorialResponse = SingleLiveEvent<CompleteTutorialResponse>()
    val completeTutorialError = SingleLiveEvent<Int>()
    val oldUserLoginResponse = SingleLiveEvent<UserLoginResponse>()
    /**
     * Carries the whole okhttp3 Response, so an observer can read its code as well as its body.
     */
    val oldUserLoginError = SingleLiveEvent<okhttp3.Response>()
    val onError = SingleLiveEvent<okhttp3.Response>()
    val onException = SingleLiveEvent<String>()

    fun completeTutorial() {
        viewModelScope.launch(Dispatchers.IO) {

            isLoading.postValue(true)

            val requestBody = CompleteTutorialRequest(
                verifier = initVerifier("tutorial-complete")
            )

            val response = completeTutorialUseCase.execute(
                requestBody,
                onComplete = {
                    isLoading.postValue(false)
                },
                onException = {
                    completeTutorialError.postValue(0)
                },
                onError = {
                    val finalResponse = it.toString()
                    completeTutorialError.postValue(it.code)
                },
            )

            // Every value the flow emits is forwarded, not only the first one.
            response.collect {
                completeTutorialResponse.postValue(it)
            }
        }
    }

    /**
     * Sends the same request as userLogin, but always reports through oldUserLoginResponse and
     * posts error responses to oldUserLoginError.
     */
    fun oldUserLogin(accessToken: String) {
        viewModelScope.launch(Dispatchers.IO) {

            val requestBody = UserLoginRequest(
                type = "kakao",
                token = accessToken
            )
            val response = userLoginUseCase.execute(
                requestBody,
                onComplete = {
                    isLoading.postValue(false)

                },
                onException = {
                    onException.postValue(it.toString())
                },
                onError = {
                    oldUserLoginError.postValue(it)
                    val finalResponse = it.toString()
                }
            )

            response.collect {
                val finalResponse = it.toString()

                // The JWT and user data are saved before the event is posted, so observers of
                // oldUserLoginResponse can already read them from PrefManager.
                PrefManager.jwtToken = it.data.token
                PrefManager.userInfo = it.data
                // The stored ad count is one more than the server's figure: a reported
                // totalRequestsToday of 2 is saved as 3.
                PrefManager.todayAdCount = it.data.totalRequestsToday + 1
                PrefManager.loginCount = it.data.user.loginCount
                PrefManager.currentDate = UtilManager.getCurrentDateAsInt()

                // The analytics id is read back from PrefManager, so it matches the user info that
                // was just stored.
                Firebase.analytics.setUserId(
                    PrefManager.userInfo?.user?._id ?: null
                )

                oldUserLoginResponse.postValue(it)
            }
        }
    }

    fun userLogin(accessToken: String) {
        viewModelScope.launch(Dispatchers.IO) {

            val requestBody = UserLoginRequest(
                type = "kakao",
                token = accessToken
            )
            val response = userLoginUseCase.execute(
                requestBody,
                onComplete = {
                    isLoading.postValue(false)

                },
                onException = {
                    onException.postValue(it.toString())
                },
                onError = {
                    onError.postValue(it)
                    val finalResponse = it.toString()
                }
            )

            response.collect {
                val finalResponse = it.toString()

                PrefManager.jwtToken = it.data.token
                PrefManager.userInfo = it.data
                PrefManager.todayAdCount = it.data.totalRequestsToday + 1
                PrefManager.loginCount = it.data.user.loginCount
                PrefManager.currentDate = UtilManager.getCurrentDateAsInt()

                Firebase.analytics.setUserId(
                    PrefManager.userInfo?.user?._id ?: null
                )

                // First login means a newly registered user
                if (it.data.user.loginCount == 1L) {
                    // For example, a loginCount of 1 posts to newUserLoginResponse, while a
                    // loginCount of 4 posts to oldUserLoginResponse.
                    newUserLoginResponse.postValue(it)
                } else {
                    oldUserLoginResponse.postValue(it)
                }
            }
        }
    }

    fun userRegister(accessToken: String) {
        viewModelScope.launch(Dispatchers.IO) {

            val requestBody = UserRegisterRequest(
                type = "kakao",
                token = accessToken
            )
            val response = userRegisterUseCase.execute(
                requestBody,
                onComplete = {
                    isLoading.postValue(false)

                },
                onError = {
                    onError.postValue(it)
                    if (it.code != 403) {
                        // userLogin launches its own coroutine, so this call returns right away
                        // instead of waiting for the login to finish.
                        userLogin(accessToken)
                    }
                    val finalResponse = it.toString()
                },
                onException = {
                     onException.postValue(it)

                }
            )

            response.collect {
                val finalResponse = it.toString()
                userRegisterResponse.postValue(it)
                // After a successful registration the user logs in at once, and userLogin's
                // loginCount check decides which event the fragment receives.
                userLogin(accessToken)
            }
        }
    }

}
