/*
 * Drives a paged list of point redemption history for one user. Each load fetches a unit string,
 * one page of histories and a brand color theme together, appends the page to an accumulated list
 * and posts it as Loaded. Loading is posted before each fetch, and Error is posted on any failure.
 * The first page loads from init, and handleLastVisibleItem requests later pages as the list nears
 * its end. Every subscription goes into one bag, which onCleared disposes.
 */
package com.zenvitec.booster.internal.feature.point.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBrandColorTheme
import com.zenvitec.booster.internal.feature.point.domain.FetchPointRedemptionHistories
import com.zenvitec.booster.internal.feature.point.domain.FetchPointUnit
import com.zenvitec.booster.internal.feature.point.domain.PointRedemptionHistory
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

internal class PointRedemptionHistoryViewModel(
    private val fetchPointRedemptionHistories: FetchPointRedemptionHistories,
    private val fetchPointUnit: FetchPointUnit,
    private val fetchBrandColorTheme: FetchBrandColorTheme,
    private val userId: String
) : ViewModel() {
    sealed class ViewState {
        object Loading : ViewState()
        /**
         * Loaded always receives the view model's own items list, so every Loaded posted holds the
         * same growing list instance rather than a snapshot of one page.
         */
        data class Loaded(
            val items: List<PointRedemptionHistoryItemViewState> = emptyList(),
            val brandColorTheme: BrandColorTheme
        ) : ViewState()

        object Error : ViewState()
    }

    data class PointRedemptionHistoryItemViewState(
        val pointRedemptionHistory: PointRedemptionHistory,
        val pointUnit: String
    )

    private val viewStateData: MutableLiveData<ViewState> = MutableLiveData()
    private val compositeDisposable = CompositeDisposable()

    //pagination
    var currentPage = 0
    /**
     * Rows from every page accumulate here; the list is only appended to, so a reload after an
     * error adds to the rows already shown.
     */
    private val items = arrayListOf<PointRedemptionHistoryItemViewState>()

    val viewState: LiveData<ViewState> get() = viewStateData

    init {
        loadViewState()
    }

    fun handleLastVisibleItem(lastVisibleItemPosition: Int) {
        // The next page loads once the position reaches SPARE_COUNT before the end or beyond, while
        // no page is loading. With 20 rows loaded, position 15 or later triggers it, while 14 does not.
        if (lastVisibleItemPosition >= items.size - SPARE_COUNT &&
            viewStateData.value !is ViewState.Loading
        ) {
            loadViewState()
        }
    }

    fun loadViewState() {
        // This is posted on every page load, not just the first, so observers see Loading between
        // pages.
        viewStateData.postValue(ViewState.Loading)
        val scheduler = Schedulers.io()
        // the three results are combined into one list: [pointUnit, pointRedemptionHistories, brandColorTheme]
        val single = Single.zip(
            fetchPointUnit.invoke(userId).subscribeOn(scheduler),
            fetchPointRedemptionHistories(userId, currentPage).subscribeOn(scheduler),
            fetchBrandColorTheme().subscribeOn(scheduler),
            { pointUnit: String, pointRedemptionHistories: List<PointRedemptionHistory>, brandColorTheme: BrandColorTheme ->
                listOf(pointUnit, pointRedemptionHistories, brandColorTheme)
            }
        )
            .subscribeOn(scheduler)
            .observeOn(AndroidSchedulers.mainThread())
        val observer = single.subscribe(
            { results: List<Any> ->
                val pointUnit = results[0] as String
                // The casts depend on the zip order above: index 0 is the unit, 1 the histories
                // and 2 the theme. Reordering the zip sources without changing these casts fails
                // at runtime with ClassCastException.
                @Suppress("UNCHECKED_CAST")
                val pointRedemptionHistories = results[1] as List<PointRedemptionHistory>
                val brandColorTheme = results[2] as BrandColorTheme
                val pointRedemptionHistoryItemViewStates = pointRedemptionHistories.map {
                    PointRedemptionHistoryItemViewState(
                        pointRedemptionHistory = it,
                        pointUnit = pointUnit,
                    )
                }
                items.addAll(pointRedemptionHistoryItemViewStates)
                val stateLoaded = ViewState.Loaded(items, brandColorTheme)
                viewStateData.postValue(stateLoaded)
                // The page counter advances only after a successful page, so a failed load leaves
                // it unchanged and the next call asks for the same page again.
                currentPage++
            },
            { _: Throwable ->
                viewStateData.postValue(ViewState.Error)
            }
        )
        // Keeping the observer in the bag lets onCleared dispose a fetch that is still in flight.
        compositeDisposable.add(observer)
    }

    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }

    companion object {
        /**
         * This is how many rows before the end of the loaded list the next page is requested.
         */
        const val SPARE_COUNT = 5
    }
}
