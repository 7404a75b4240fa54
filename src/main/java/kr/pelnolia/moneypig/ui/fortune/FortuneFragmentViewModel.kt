/*
 * Holds a single fortune-ad loading flag, where null means not yet reported, which is different
 * from true or false.
 */
package kr.pelnolia.moneypig.ui.fortune

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FortuneFragmentViewModel @Inject constructor() : ViewModel() {
    val isFortuneAdLoading = MutableLiveData<Boolean?>(null)
}
