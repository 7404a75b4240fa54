/*
 * Runs two test actions for a settings screen. Each public method launches a coroutine on the IO
 * dispatcher and collects one use case's flow. It then posts every emitted response into a field
 * that the screen observes. The two calls share no state and can be made in any order.
 */
package kr.pelnolia.moneypig.ui.setting.test

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.pelnolia.domain.model.api.CashPointRequest
import kr.pelnolia.domain.model.api.CashPointResponse
import kr.pelnolia.domain.model.api.UserDeleteAdminRequest
import kr.pelnolia.domain.model.api.UserDeleteAdminResponse
import kr.pelnolia.domain.usecase.point.CashPointUseCase
import kr.pelnolia.domain.usecase.user.UserDeleteAdminUseCase
import kr.pelnolia.moneypig.manager.PrefManager
import kr.pelnolia.moneypig.manager.VerifierManager
import kr.pelnolia.moneypig.util.SingleLiveEvent

@HiltViewModel
class TestLabActivityViewModel @Inject constructor(
    private val cashPointUseCase: CashPointUseCase,
    private val userDeleteAdminUseCase: UserDeleteAdminUseCase
) : ViewModel() {
    /**
     * Collection runs on an IO thread, so values arrive through postValue and not setValue.
     */
    val userDeleteAdminResponse = MutableLiveData<UserDeleteAdminResponse>()
    val cashPointResponse = SingleLiveEvent<CashPointResponse>()

    private fun initVerifier(key: String = ""): String {
        return VerifierManager.encrypt(key)
    }

    /**
     * The request carries the stored user's referral code, or an empty string when there is no
     * user info or user. The three callbacks given to execute do nothing, so results reach the
     * screen only through the collected flow.
     */
    fun userDeleteAdmin() {
        viewModelScope.launch(Dispatchers.IO) {
            userDeleteAdminUseCase
                .execute(
                    UserDeleteAdminRequest(
                        PrefManager.userInfo?.user?.referralCode ?: ""
                    ),
                    {},
                    {},
                    {}
                )
                .collect {
                    userDeleteAdminResponse.postValue(it)
                }
        }
    }

    /**
     * Sends the given amount unchecked, along with fixed text fields and the result of
     * VerifierManager.encrypt on a fixed key.
     */
    fun cashPoint(amount: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            cashPointUseCase
                .execute(
                    CashPointRequest(
                        amount,
                        "테스트",
                        "출금 축하금 테스트",
                        initVerifier("point-balance-award-by-touch")
                    ),
                    {},
                    { it.message },
                    {}
                )
                .collect {
                    cashPointResponse.postValue(it)
                }
        }
    }
}
