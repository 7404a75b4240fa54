/*
 * Drives the referral-code screen through a single LiveData of ViewState values. Each public call
 * first posts Loading, then runs an RxJava chain on the io scheduler and posts one resulting state
 * from the main thread. loadInitialState fetches only the brand color theme. verify and authorize
 * look up the user's referral campaign, pass its id and the code to the matching use case, and
 * pair the outcome with a fresh theme. Every subscription goes into one CompositeDisposable that
 * onCleared empties.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.referral

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvitec.booster.R
import com.zenvitec.booster.external.campaign.CampaignType
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignRewardMessage
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignType as Type
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.AuthorizeReferral
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaign
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.VerifyReferral
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBrandColorTheme
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.zipWith
import io.reactivex.schedulers.Schedulers

class ReferralViewModel internal constructor(
    private val fetchBrandColorTheme: FetchBrandColorTheme,
    private val fetchCampaign: FetchCampaign,
    internal val verifyReferral: VerifyReferral,
    internal val authorizeReferral: AuthorizeReferral,
    internal val userId: String
) : ViewModel() {

    /**
     * Every state except Loading and Error carries the theme, so the view can color itself from
     * whichever state arrives.
     */
    sealed class ViewState {
        object Loading : ViewState()
        data class Idle(val brandColorTheme: BrandColorTheme) : ViewState()
        data class Verified(val brandColorTheme: BrandColorTheme) : ViewState()
        data class Authorized(
            val brandColorTheme: BrandColorTheme,
            val campaignRewardMessage: CampaignRewardMessage
        ) : ViewState()

        /**
         * Holds either a text taken from a use case result or a string resource id; both default
         * to null so each caller sets only the one it has.
         */
        data class Error(val message: String? = null, @StringRes val messageStringRes: Int? = null) :
            ViewState()
    }

    private val disposables = CompositeDisposable()
    private val viewStateData = MutableLiveData<ViewState>()

    /**
     * Clearing disposes pending chains, so their callbacks cannot post into a view model that is
     * gone; clear, unlike dispose, leaves the container usable.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * Exposed read-only, so only this class can emit states.
     */
    val viewState: LiveData<ViewState>
        get() = viewStateData

    /**
     * Any failure of the theme fetch becomes the generic retry message, not the error's own text.
     */
    fun loadInitialState() {
        viewStateData.postValue(ViewState.Loading)
        fetchBrandColorTheme.invoke()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = { brandColorTheme ->
                    viewStateData.postValue(ViewState.Idle(brandColorTheme))
                },
                onError = {
                    viewStateData.postValue(ViewState.Error(messageStringRes = R.string.bst_retry_suggestion_message))
                }
            ).addTo(disposables)
    }

    fun verify(code: String) {
        // An empty code stops before any network call and before Loading is posted, asking the
        // user to enter a code.
        if (code.isEmpty()) {
            viewStateData.postValue(ViewState.Error(messageStringRes = R.string.bst_referral_input_code_text))
            return
        }

        viewStateData.postValue(ViewState.Loading)
        // flatMap runs the campaign fetch and the referral check in sequence, and the theme fetch
        // is zipped in, so onSuccess fires only when both sides succeed; an error from any of them
        // goes to onError.
        fetchCampaign.invoke(userId, CampaignType.Referral)
            .subscribeOn(Schedulers.io())
            .map { campaign -> (campaign.details.type as Type.Referral).component.campaignReferral.referral }
            .flatMap { referral -> verifyReferral.invoke(code, referral.verificationUrl, userId) }
            .zipWith(fetchBrandColorTheme.invoke())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = { (result, theme) ->
                    if (result.verified) {
                        // For example, a result with verified true and theme T posts Verified(T).
                        viewStateData.postValue(ViewState.Verified(theme))
                    } else {
                        // A rejected code is not an Rx error, so the result's own message is shown
                        // instead of the retry text.
                        viewStateData.postValue(ViewState.Error(result.message))
                    }
                },
                onError = {
                    viewStateData.postValue(ViewState.Error(messageStringRes = R.string.bst_retry_suggestion_message))
                }
            ).addTo(disposables)
    }

    /**
     * Follows the same steps as verify but calls authorizeReferral, and a success also carries the
     * reward message.
     */
    fun authorize(code: String) {
        if (code.isEmpty()) {
            viewStateData.postValue(ViewState.Error(messageStringRes = R.string.bst_referral_input_code_text))
            return
        }

        viewStateData.postValue(ViewState.Loading)
        fetchCampaign.invoke(userId, CampaignType.Referral)
            .subscribeOn(Schedulers.io())
            .map { campaign -> (campaign.details.type as Type.Referral).component.campaignReferral.referral }
            .flatMap { referral -> authorizeReferral.invoke(code, referral.authorizationUrl, userId) }
            .zipWith(fetchBrandColorTheme.invoke())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = { (result, theme) ->
                    if (result.authorized) {
                        // Relies on rewardMessage being non-null whenever authorized is true.
                        viewStateData.postValue(ViewState.Authorized(theme, result.rewardMessage!!))
                    } else {
                        viewStateData.postValue(ViewState.Error(result.errorMessage))
                    }
                },
                onError = {
                    viewStateData.postValue(ViewState.Error(messageStringRes = R.string.bst_retry_suggestion_message))
                }
            ).addTo(disposables)
    }
}
