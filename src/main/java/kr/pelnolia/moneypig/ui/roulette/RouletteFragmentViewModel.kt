/*
 * Holds a single loading flag for the roulette screen as mutable LiveData, starting at false, and
 * Hilt builds it with no dependencies.
 */
package kr.pelnolia.moneypig.ui.roulette

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RouletteFragmentViewModel @Inject constructor() :
    ViewModel() {
    val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)

}
