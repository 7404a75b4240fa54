/*
 * Loads the home screen's point data by calling the reward-plan, cash-point, heart-point and
 * user-profile use cases on the IO dispatcher, then posts their results to one-shot live events
 * that the screen observes. Each request carries a verify key built from an action name. The cash
 * and heart calls read the plan held in rewardPlanResponse, so getRewardPlan must deliver its
 * result first.
 */
package kr.pelnolia.moneypig.ui.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.pelnolia.domain.model.api.CashPointPlanRequest
import kr.pelnolia.domain.model.api.CashPointPlanResponse
import kr.pelnolia.domain.model.api.HeartPointPlanRequest
import kr.pelnolia.domain.model.api.HeartPointResponse
import kr.pelnolia.domain.model.api.RewardPlanRequest
import kr.pelnolia.domain.model.api.RewardPlanResponse
import kr.pelnolia.domain.model.api.UserProfileRequest
import kr.pelnolia.domain.usecase.point.CashPointPlanUseCase
import kr.pelnolia.domain.usecase.point.HeartPointPlanUseCase
import kr.pelnolia.domain.usecase.point.RewardPlanUseCase
import kr.pelnolia.domain.usecase.user.UserProfileUseCase
import kr.pelnolia.moneypig.manager.PrefManager
import kr.pelnolia.moneypig.manager.VerifierManager
import kr.pelnolia.moneypig.util.SingleLiveEvent

@HiltViewModel
class HomeFragmentViewModel @Inject constructor(
    private val rewardPlanUseCase: RewardPlanUseCase,
    private val cashPointUseCase: CashPointPlanUseCase,
    private val heartPointUseCase: HeartPointPlanUseCase,
    private val userProfileUseCase: UserProfileUseCase
) :
    ViewModel() {

    /**
     * These are written with postValue from IO coroutines, so value reflects a post only after it
     * reaches the main thread.
     */
    val rewardPlanResponse = SingleLiveEvent<RewardPlanResponse>()
    val cashPointPlanResponse = SingleLiveEvent<CashPointPlanResponse>()
    val heartPointPlanResponse = SingleLiveEvent<HeartPointResponse>()
    val onError = SingleLiveEvent<String>()
    val onException = SingleLiveEvent<String>()

    /**
     * Passes a fixed action name to VerifierManager.encrypt. Every request below builds its key
     * this way, each with its own action name.
     */
    internal fun initVerifier(key: String) = VerifierManager.encrypt(key)

    fun getRewardPlan() {
        viewModelScope.launch(Dispatchers.IO) {
            val request = RewardPlanRequest(initVerifier("reward-plan-create"))
            // The second callback gets a failed response and posts its message() to onError. The
            // third posts the exception text to onException.
            rewardPlanUseCase.execute(
                request,
                { },
                { response -> onError.postValue(response.message) },
                { onException.postValue(it?.toString()) }
            ).collect { response ->
                rewardPlanResponse.postValue(response)
            }
        }
    }

    fun getTotalCashPoint() {
        viewModelScope.launch(Dispatchers.IO) {
            // The plan id comes from the value last posted by getRewardPlan, so that post must
            // have reached the main thread before this runs, or the fallback id is sent.
            val planId = rewardPlanResponse.value?.data?.rewardPlan?._id ?: ""
            val verifyKey = initVerifier("cash-point-balance-award-by-plan")
            val request = CashPointPlanRequest(planId, verifyKey)

            cashPointUseCase.execute(
                request,
                { },
                { response -> onError.postValue(response.message) },
                { onException.postValue(it) }
            ).collect { result ->
                cashPointPlanResponse.postValue(result)
            }
        }
    }

    fun getTotalHeartPoint(amount: Int = 0) {
        val count = rewardPlanResponse.value?.data?.rewardPlan?.plan?.filter { it == 0 }?.size ?: 0
        viewModelScope.launch(Dispatchers.IO) {
            // Counts the plan entries equal to zero. For example, a plan of [0, 3, 0, 5] gives 2,
            // which becomes the request's first argument.
            val additionalCount = rewardPlanResponse.value
                ?.data
                ?.rewardPlan
                ?.plan
                ?.filter { it == 0 }
                ?.size ?: 0

            //viewModel 자체에서 implementation 도메인 HeartPointUsecase 사용해서 최종적으로 emit 하쟈.
            val verifyKey = initVerifier("heart-point-balance-award-by-touch")
            val request = HeartPointPlanRequest(additionalCount, verifier = verifyKey)
            heartPointUseCase.execute(
                request,
                { },
                { response -> onError.postValue(response.message) },
                { onException.postValue(it?.toString()) }
            )
                .collect {
                    heartPointPlanResponse.postValue(it)
                }
        }
    }

    fun setUserProfile(nickname: String?, message: String = "") {
        // A null or empty nickname returns here, so no request is sent.
        if (nickname.isNullOrEmpty()) return
        // The user info is read before launching, and this same object is changed and stored again
        // below.
        val userInfo = PrefManager.userInfo
        viewModelScope.launch(Dispatchers.IO) {
            val id = userInfo?.user?._id ?: ""

            userProfileUseCase.execute(id, UserProfileRequest(nickname, message), { }, { }, { })
                .collect {
                    // The stored nickname changes only when the use case emits, so a call that
                    // emits nothing leaves the saved profile unchanged.
                    userInfo?.user?.nickname = nickname
                    PrefManager.userInfo = userInfo
                }
        }
    }
}
