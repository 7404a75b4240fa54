/*
 * Exposes one user's point as LiveData. The state starts as NoPointViewState, and a fetch started
 * from init posts PointLoadedViewState when a point arrives, or NoPointViewState on error or on
 * completion without a value. loadViewState subscribes on the io scheduler and delivers on the main
 * thread; its subscription is kept in the CompositeDisposable that onCleared disposes.
 */
package com.zenvitec.booster.internal.feature.point.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvitec.booster.internal.feature.point.domain.FetchPoint
import com.zenvitec.booster.internal.feature.point.domain.Point
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class PointViewModel(
    private val fetchPoint: FetchPoint,
    private val userId: String
) : ViewModel() {
    sealed class ViewState {
        object NoPointViewState : ViewState()
        data class PointLoadedViewState(val point: Point) : ViewState()
    }

    private val compositeDisposable = CompositeDisposable()
    /**
     * Because the state starts as NoPointViewState, observers receive a value before the first
     * fetch finishes.
     */
    private val viewStateData = MutableLiveData<ViewState>(ViewState.NoPointViewState)
    val viewState: LiveData<ViewState> get() = viewStateData

    init {
        loadViewState()
    }

    fun loadViewState() {
        val callbackObserver = fetchPoint.invoke(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { point: Point ->
                    viewStateData.postValue(
                        ViewState.PointLoadedViewState(point)
                    )
                },
                { _: Throwable ->
                    viewStateData.postValue(ViewState.NoPointViewState)
                },
                {
                    viewStateData.postValue(ViewState.NoPointViewState)
                }
            )
        compositeDisposable.add(callbackObserver)
    }

    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }
}
