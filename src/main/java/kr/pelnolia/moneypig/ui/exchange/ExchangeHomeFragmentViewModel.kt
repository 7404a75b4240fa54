/*
 * Fetches the store goods list on the IO dispatcher and publishes each response the use case's
 * flow emits through a LiveData for observers. Each call to getStoreGoods starts a new collection
 * in viewModelScope, and that collection is cancelled when the ViewModel is cleared.
 */
package kr.pelnolia.moneypig.ui.exchange

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import kr.pelnolia.domain.model.api.StoreGoodsResponse
import kr.pelnolia.domain.usecase.exchange.GetStoreGoodsUseCase

import okhttp3.Response

@HiltViewModel
class ExchangeHomeFragmentViewModel @Inject constructor(private val storeGoodsUseCase: GetStoreGoodsUseCase) : ViewModel() {
    val storeGoodsResponse = MutableLiveData<StoreGoodsResponse>()

    fun getStoreGoods() {
        viewModelScope.launch(Dispatchers.IO) {
            // The use case callbacks are not needed here; results arrive through the flow.
            storeGoodsUseCase.execute(
                "",
                "",
                { },
                { _: Response -> },
                { _: String -> }
            ).collect {
                // postValue is needed because collection runs off the main thread, where setValue
                // would throw; if several values are posted before the main thread runs, only the
                // last is delivered.
                storeGoodsResponse.postValue(it)
            }
        }
    }
}
