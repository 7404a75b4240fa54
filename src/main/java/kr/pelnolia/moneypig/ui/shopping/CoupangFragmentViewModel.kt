/*
 * Loads an ad item and claims a visit reward through two injected use cases, publishing results as
 * LiveData for a fragment to observe. Each call raises isLoading, then runs its use case on the IO
 * dispatcher in viewModelScope, so work stops when the view model is cleared. Results arrive by
 * collecting the returned flow and are posted back to observers.
 */
package kr.pelnolia.moneypig.ui.shopping

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.pelnolia.domain.model.api.CoupangItemResponse
import kr.pelnolia.domain.model.api.CoupangRewardError
import kr.pelnolia.domain.model.api.CoupangRewardRequest
import kr.pelnolia.domain.model.api.CoupangRewardResponse
import kr.pelnolia.domain.usecase.shopping.CoupangItemUseCase
import kr.pelnolia.domain.usecase.shopping.CoupangRewardUseCase
import kr.pelnolia.moneypig.manager.VerifierManager

@HiltViewModel
class CoupangFragmentViewModel @Inject constructor(
    private val coupangItemUseCase: CoupangItemUseCase,
    private val coupangRewardUseCase: CoupangRewardUseCase
) : ViewModel() {
    val isLoading = MutableLiveData(false)

    val coupangItemResponse = MutableLiveData<CoupangItemResponse>()

    val coupangRewardResponse = MutableLiveData<CoupangRewardResponse>()

    val coupangRewardError = MutableLiveData<CoupangRewardError>()

    /**
     * Each call encrypts the key again through VerifierManager, so nothing is cached between
     * reward requests.
     */
    private fun initVerifier(key: String): String = VerifierManager.encrypt(key)

    fun getCoupangItem(adId: String) {
        // This uses setValue, so callers must be on the main thread; later updates run on IO and
        // therefore use postValue.
        isLoading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            coupangItemUseCase.execute(
                "COUPANG_ACCESS_KEY_PLACEHOLDER",
                "",
                adId,
                "300x300",
                {
                    isLoading.postValue(false)
                },
                {
                    it.message
                },
                {
                }
            ).collect {
                coupangItemResponse.postValue(it)
            }
        }
    }

    fun getCoupangReward() {
        isLoading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val verifier = initVerifier("coupang-visit-award")

            coupangRewardUseCase.execute(
                CoupangRewardRequest(verifier),
                {
                    isLoading.postValue(false)
                },
                {
                    // The error object is published for observers, and its string form is returned
                    // to the use case.
                    coupangRewardError.postValue(it)
                    it.toString()
                },
                {
                },
            ).collect {
                coupangRewardResponse.postValue(it)
            }
        }
    }
}
