/*
 * Exposes one user's point as LiveData. The state starts as NoPointViewState, and a fetch started
 * from init posts PointLoadedViewState when a point arrives, or NoPointViewState on error or on
 * completion without a value. loadViewState wires the subscription by hand: the callback observer
 * is wrapped in a delivering observer bound to the UI scheduler, then in a subscribing observer
 * whose task is scheduled directly on the background scheduler. Only the callback observer is kept
 * in the bag that onCleared disposes.
 */
package com.zenvitec.booster.internal.feature.point.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import checks.NullChecks
import com.zenvitec.booster.internal.feature.point.domain.FetchPoint
import com.zenvitec.booster.internal.feature.point.domain.Point
import com.moloco.sdk.internal.publisher.H_2
import app.callbacks.DispatchingRunnable
import disposal.DisposableSlots
import disposables.DisposableBag
import maybeobserving.CallbackMaybeObserver
import maybeobserving.DeliverOnObserver
import maybeobserving.SubscribingObserver
import scheduling.BackgroundSchedulers
import uischeduler.UiSchedulers

class PointViewModel(
    private val fetchPoint: FetchPoint,
    private val userId: String
) : ViewModel() {
    sealed class ViewState {
        object NoPointViewState : ViewState()
        data class PointLoadedViewState(val point: Point) : ViewState()
    }

    private val compositeDisposable = DisposableBag()
    /**
     * Because the state starts as NoPointViewState, observers receive a value before the first
     * fetch finishes.
     */
    private val viewStateData = MutableLiveData<ViewState>(ViewState.NoPointViewState)
    fun getViewState(): LiveData<ViewState> = viewStateData

    init {
        loadViewState()
    }

    fun loadViewState() {
        val source = fetchPoint.invoke(userId)
        val scheduler = BackgroundSchedulers.DEFAULT
        NullChecks.requireNonNull(scheduler, "scheduler is null")
        val mainScheduler = UiSchedulers.main()
        val callbackObserver = CallbackMaybeObserver(
            { point: Point ->
                viewStateData.postValue(
                    ViewState.PointLoadedViewState(point)
                )
            },
            { _: Throwable ->
                viewStateData.postValue(ViewState.NoPointViewState)
            },
            {
                // A fetch that completes without a point is shown the same way as a failure.
                viewStateData.postValue(ViewState.NoPointViewState)
            }
        )
        // subscribes on the background scheduler and delivers the result on the UI scheduler
        try {
            val deliveringObserver = DeliverOnObserver(callbackObserver, mainScheduler)
            try {
                val subscribingObserver = SubscribingObserver(deliveringObserver)
                // onSubscribe is called on the delivering observer before the work is scheduled,
                // so it is subscribed before any result can be delivered.
                deliveringObserver.onSubscribe(subscribingObserver)
                val subscription = scheduler.scheduleDirect(DispatchingRunnable(7, subscribingObserver, source))
                // The scheduled work's disposable is stored in the subscribing observer's task
                // slot.
                DisposableSlots.replace(subscribingObserver.task, subscription)
            } catch (error: NullPointerException) {
                // A NullPointerException passes through unchanged. Any other failure is passed to
                // H_2.G and rethrown as a NullPointerException that carries it as the cause, so
                // loadViewState only throws that one type.
                throw error
            } catch (error: Throwable) {
                H_2.G(error)
                val wrapped: Throwable = NullPointerException("subscribeActual failed")
                wrapped.initCause(error)
                throw wrapped
            }
        } catch (error: NullPointerException) {
            // The outer handler applies the same rule to failures raised while creating the
            // delivering observer.
            throw error
        } catch (error: Throwable) {
            H_2.G(error)
            val wrapped: Throwable = NullPointerException("subscribeActual failed")
            wrapped.initCause(error)
            throw wrapped
        }
        // Only the callback observer goes into the bag, so disposal in onCleared goes through it
        // rather than through the two wrapping observers.
        compositeDisposable.add(callbackObserver)
    }

    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }
}
