/*
 * Deletes the current user's account on request and publishes the reply through
 * userDeleteResponse. It collects the use case's flow on the IO dispatcher.
 */
package kr.pelnolia.moneypig.ui.setting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.pelnolia.domain.model.api.UserDeleteResponse
import kr.pelnolia.domain.usecase.user.UserDeleteUseCase
import kr.pelnolia.moneypig.manager.PrefManager
import kr.pelnolia.moneypig.util.SingleLiveEvent

@HiltViewModel
class SettingFragmentViewModel @Inject constructor(private val userDeleteUseCase: UserDeleteUseCase) :
    ViewModel() {

    val userDeleteResponse = SingleLiveEvent<UserDeleteResponse>()

    fun useDelete() {
        viewModelScope.launch(Dispatchers.IO) {
            // Falls back to an empty id when no stored user info or user is present.
            val userId = PrefManager.userInfo?.user?._id ?: ""

            // The three callbacks are left empty, so only collected items reach observers.
            userDeleteUseCase.execute(userId, {}, {}, {})
                .collect {
                    userDeleteResponse.postValue(it)
                }
        }
    }
}
