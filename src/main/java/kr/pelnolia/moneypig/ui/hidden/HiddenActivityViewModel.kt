/*
 * Holds the screen's mission status, its source for analytics, and an ad flag: true while waiting,
 * false once loaded or failed, null after dismiss.
 */
package kr.pelnolia.moneypig.ui.hidden

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kr.pelnolia.domain.model.api.HiddenMissionStatusData

@HiltViewModel
class HiddenActivityViewModel @Inject constructor() : ViewModel() {
    lateinit var status: HiddenMissionStatusData
    var from = ""
    val isHiddenAdLoading = MutableLiveData<Boolean?>(null)
}
