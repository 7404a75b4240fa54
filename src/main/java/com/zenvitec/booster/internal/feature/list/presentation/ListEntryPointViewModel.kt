/*
 * Exposes the loading state of the user's list entry points to the UI as LiveData. loadCampaigns
 * posts Loading, runs the fetch on the io scheduler, and hands a result to CampaignListMapper or a
 * failure to CampaignErrorMapper, which post Loaded or Error back through mutableViewState. The
 * subscription is kept in disposables and released in onCleared.
 */
package com.zenvitec.booster.internal.feature.list.presentation

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvitec.booster.internal.feature.list.domain.FetchListEntryPoints
import com.zenvitec.booster.internal.feature.list.domain.ListEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

internal class ListEntryPointViewModel(
    private val fetchListEntryPoints: FetchListEntryPoints,
    private val userId: String
) : ViewModel() {

    private val disposables = CompositeDisposable()
    /**
     * Internal rather than private so the mapper classes can post to it, while observers get only
     * the read-only viewState.
     */
    internal val mutableViewState = MutableLiveData<CampaignViewState>()
    val viewState: LiveData<CampaignViewState>
        get() = mutableViewState

    fun loadCampaigns() {
        mutableViewState.postValue(CampaignViewState.Loading)

        disposables.add(
            fetchListEntryPoints.invoke(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    CampaignListMapper(this),
                    CampaignErrorMapper(this)
                )
        )
    }

    override fun onCleared() {
        disposables.dispose()

        super.onCleared()
    }

    sealed class CampaignViewState {
        object Loading : CampaignViewState()
        data class Loaded(val listEntryPoints: List<ListEntryPoint> = emptyList()) : CampaignViewState()
        data class Error(@StringRes val messageResId: Int) : CampaignViewState()
    }
}
