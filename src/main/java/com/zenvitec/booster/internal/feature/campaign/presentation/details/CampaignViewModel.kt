/*
 * Holds the state of a campaign details screen and exposes it as LiveData. Either loadCampaign
 * overload zips three fetches into one ViewState: the campaign, the config and the stored page
 * state. It then records a page visit once per campaign id. actionCampaign later swaps in the
 * campaign returned by a participation and keeps the loaded config. All Rx subscriptions share one
 * CompositeDisposable, which onCleared disposes. The campaignId set by the id-based load is what
 * userEnteredPage persists.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvitec.booster.external.Page
import com.zenvitec.booster.external.campaign.CampaignType
import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignPageState
import com.zenvitec.booster.internal.feature.campaign.domain.service.CampaignActionService
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaign
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaignPageState
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.UpdateCampaignPageState
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

internal class CampaignViewModel(
        private val fetchCampaign: FetchCampaign,
        private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig,
        private val campaignActionService: CampaignActionService,
        private val userId: String,
        private val updateCampaignPageState: UpdateCampaignPageState,
        private val fetchCampaignPageState: FetchCampaignPageState
) : ViewModel() {
    /**
     * Collects every subscription started here so onCleared can dispose them together, after which
     * pending results no longer reach viewStateData.
     */
    private val disposables = CompositeDisposable()
    internal val viewStateData = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> get() = viewStateData

    /**
     * Set only by loadCampaign(String). Until then it stays empty, and both the type-based load
     * and userEnteredPage use whatever value it holds.
     */
    var campaignId: String = ""
    /**
     * Last campaign id a visit event was sent for. trackVisitEvent compares against it so that
     * reloading the same campaign does not track twice.
     */
    var visitedCampaignId: String? = null

    /**
     * Derived from the campaign in the current view state. When no campaign is present, as in a
     * loading or error state, it falls back to Page.Unknown.
     */
    val buzzBoosterPage: Page
        get() = viewState.value?.campaignConfigPair?.let {
            it.first.details.type.toPage()
        } ?: Page.Unknown

    fun actionCampaign(url: String) {
        // Does nothing unless a campaign is loaded. On success the new campaign is paired with the
        // previously loaded config. On failure the error state drops the pair, so further calls
        // are ignored until a load succeeds. The rebuilt state keeps wasEnteredPage at its default
        // of true.
        viewState.value?.campaignConfigPair?.let { campaignConfigPair ->
            disposables.add(
                    campaignActionService.participate(url, userId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    { campaign ->
                                        viewStateData.postValue(ViewState(campaignConfigPair = Pair(campaignConfigPair.first.copy(details = campaign), campaignConfigPair.second)))
                                    },
                                    {
                                        viewStateData.postValue(ViewState(error = true))
                                    })
            )
        }
    }

    fun loadCampaign(campaignType: CampaignType) {
        // Shows loading at once. The final state replaces it when the zip below finishes.
        viewStateData.postValue(ViewState(loading = true))

        val getCampaignSingle = fetchCampaign(userId, campaignType)
        val getConfigSingle = fetchBuzzBoosterConfig().subscribeOn(Schedulers.io())
        val getCampaignPageStateSingle = fetchCampaignPageState(campaignId).subscribeOn(Schedulers.io())

        // zip emits only after all three Singles succeed, and if any one fails the error branch
        // runs instead. In this overload the stored page state is fetched but not read, and
        // wasEnteredPage is always set to false.
        disposables.add(
                Single.zip(
                        getCampaignSingle,
                        getConfigSingle,
                        getCampaignPageStateSingle,
                        { campaign, config, campaignPageState -> Triple(campaign, config, campaignPageState) }
                )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            val campaign = it.first
                            val config = it.second

                            viewStateData.value = ViewState(Pair(campaign, config), wasEnteredPage = false)
                            trackVisitEvent(campaign)
                        }, {
                            viewStateData.postValue(ViewState(error = true))
                        })
        )
    }

    /**
     * Disposing here stops pending fetches and participations from posting into a ViewModel that
     * is being destroyed.
     */
    public override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    fun trackVisitEvent(campaign: Campaign) {
        // Example: loading campaign A twice sends one PAGE_VISIT. Loading A, then B, then A again
        // sends three, because only the last id is remembered.
        if (visitedCampaignId == campaign.id) {
            return
        }

        visitedCampaignId = campaign.id

        UserEventTracker.track(
                UserEventType.PAGE_VISIT,
                mapOf(
                        UserEventValueKey.PAGE_NAME to campaign.details.type.name
                )
        )
        UserEventTracker.trackPageSessionStart(buzzBoosterPage)
    }

    fun userEnteredPage() {
        // Persists that the page for the current campaignId was entered. A later
        // loadCampaign(String) for the same id reads it back through fetchCampaignPageState into
        // wasEnteredPage.
        val state = CampaignPageState(campaignId = campaignId, isUserEntered = true)
        updateCampaignPageState(state)
    }

    fun loadCampaign(campaignId: String) {
        // Stored before fetching so that the page-state lookup and later userEnteredPage calls
        // refer to this campaign.
        this.campaignId = campaignId
        viewStateData.postValue(ViewState(loading = true))

        val getCampaignSingle = fetchCampaign(campaignId, userId)
        val getConfigSingle = fetchBuzzBoosterConfig().subscribeOn(Schedulers.io())
        val getCampaignPageStateSingle = fetchCampaignPageState(campaignId).subscribeOn(Schedulers.io())

        disposables.add(
                Single.zip(
                        getCampaignSingle,
                        getConfigSingle,
                        getCampaignPageStateSingle,
                        { campaign, config, campaignPageState -> Triple(campaign, config, campaignPageState) }
                )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            val campaign = it.first
                            val config = it.second
                            val campaignPageState = it.third

                            // Unlike the type-based load, wasEnteredPage here comes from the
                            // stored page state.
                            viewStateData.value = ViewState(Pair(campaign, config), wasEnteredPage = campaignPageState.isUserEntered)
                            trackVisitEvent(campaign)
                        }, {
                            viewStateData.postValue(ViewState(error = true))
                        })
        )
    }

    /**
     * One snapshot per post. States replace each other and are never merged, so a loading or error
     * state carries no campaign, and wasEnteredPage stays true unless a load sets it.
     */
    data class ViewState(
            val campaignConfigPair: Pair<Campaign, BuzzBoosterConfig>? = null,
            val error: Boolean = false,
            val loading: Boolean = false,
            val wasEnteredPage: Boolean = true
    )
}
