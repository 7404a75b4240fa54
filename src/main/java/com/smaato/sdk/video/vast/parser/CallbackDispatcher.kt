/*
 * Implements several callback and listener interfaces in one class, so a call site can bind two
 * captured values, first and second, plus a kind code. Each interface method casts first and
 * second to the types its branch expects. It then forwards them, with the callback's own argument,
 * to a static helper or instance method. accept, b and both subscribe overloads branch on kind,
 * while a, invalidCTAUrl and onInfoLoaded ignore it. Nothing is cached: every call reads the
 * fields again, and a kind paired with mismatched values fails with ClassCastException when the
 * callback fires.
 */
package com.smaato.sdk.video.vast.parser

import callback.VideoRequestCallback
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignPageState
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.CampaignPageResponseDto
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.mapper.CampaignDetailsMapper
import com.zenvitec.booster.internal.feature.campaign.infrastructure.repository.CampaignRepositoryImpl
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.config.infrastructure.datasource.LocalBuzzBoosterConfigDataSource
import com.zenvitec.booster.internal.feature.config.infrastructure.dto.BuzzBoosterConfigLocalDto
import com.zenvitec.lib.buzzsettingsmonitor.SettingsMonitor
import com.zenvitec.lib.covi.internal.covi.repository.VastAdInMemoryRepository
import com.zenvitec.lib.session.data.cache.SessionSharedPreferenceCache
import com.zenvitec.lib.session.domain.model.Session
import com.five_corp.ad.AdLoader
import com.smaato.sdk.video.fi.NonNullConsumer
import com.smaato.sdk.video.fi.NonNullConsumerUtils
import com.smaato.sdk.video.vast.model.Extension
import com.smaato.sdk.video.vast.model.Icon
import com.smaato.sdk.video.vast.model.Verification
import com.smaato.sdk.video.vast.model.VideoClicks
import completion.CompletionSignal
import io.reactivex.v_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.RxConvertKt
import net.pubnative.lite.sdk.DeviceInfo
import net.pubnative.lite.sdk.HyBid
import net.pubnative.lite.sdk.InterstitialActionBehaviour
import net.pubnative.lite.sdk.vpaid.InvalidCTAUrlListener
import net.pubnative.lite.sdk.vpaid.vast.ViewControllerVast
import rxflow.ConversionContext
import app.settings.SettingsMonitorSubscriber
import stream.StreamEmitter
import vast.model.VastAd

/**
 * Shared callback for several listener types; [kind] selects what is done with [first] and [second].
 */
class CallbackDispatcher(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : NonNullConsumer<Any>, com.five_corp.ad.internal.context.e, io.reactivex.H_2,
    v_2, DeviceInfo.Listener,
    InvalidCTAUrlListener, io.reactivex.e {

    /**
     * kind is not consulted; the AdLoader in first receives second together with the context
     * passed in.
     */
    override fun a(adContext: com.five_corp.ad.internal.context.l_2) {
        (first as AdLoader).a((second as com.five_corp.ad.h), adContext)
    }

    /**
     * Kinds 0 to 3 feed one parse result into the element builder held in first, passing second
     * along as the parser's list. Every other kind hands value to NonNullConsumerUtils.a with both
     * stored consumers.
     */
    override fun accept(value: Any?) {
        when (kind) {
            0 -> ExtensionParser.c(
                (first as Extension.Builder),
                (second as List<*>),
                (value as ParseResult<*>)
            )
            1 -> IconParser.f(
                (first as Icon.Builder),
                (second as List<*>),
                (value as ParseResult<*>)
            )
            2 -> VerificationParser.f(
                (first as Verification.Builder),
                (second as List<*>),
                (value as ParseResult<*>)
            )
            3 -> VideoClicksParser.b(
                (first as VideoClicks.Builder),
                (second as List<*>),
                (value as ParseResult<*>)
            )
            else -> NonNullConsumerUtils.a(
                (first as NonNullConsumer<Any?>),
                (second as NonNullConsumer<Any?>),
                value
            )
        }
    }

    /**
     * Only kind 13 routes to the in-memory repository, with a String key and a VastAd. Every other
     * kind goes to the session cache with the stored session; both paths pass the completion
     * signal on.
     */
    override fun b(signal: CompletionSignal?) {
        when (kind) {
            13 -> VastAdInMemoryRepository.b((first as String), (second as VastAd), signal)
            else -> SessionSharedPreferenceCache.c(
                (first as SessionSharedPreferenceCache),
                (second as Session),
                signal
            )
        }
    }

    override fun invalidCTAUrl() {
        ViewControllerVast.b((first as ViewControllerVast), (second as InterstitialActionBehaviour))
    }

    /**
     * Both casts are nullable, so a null string or a null initialisation listener reaches HyBid.b
     * unchanged.
     */
    override fun onInfoLoaded() {
        HyBid.b((first as String?), (second as HyBid.InitialisationListener?))
    }

    override fun subscribe(emitter: io.reactivex.u_2) {
        // Kind 7 bridges a Flow into the emitter through RxConvertKt.a. Any other kind subscribes
        // the settings monitor, with the emitter typed as a String stream.
        if (kind != 7) {
            SettingsMonitorSubscriber.subscribeWith(
                first as SettingsMonitor,
                second as kotlin.jvm.internal.I_2,
                emitter as StreamEmitter<String>
            )
        } else {
            RxConvertKt.a(
                (first as ConversionContext),
                (second as Flow<Any?>),
                emitter as StreamEmitter<Any?>
            )
        }
    }

    override fun subscribe(emitter: io.reactivex.F_2) {
        // Kind 6 maps a page response with the mapper, and kind 8 reads stored page state from the
        // repository. Any other kind loads the local config below.
        when (kind) {
            6 -> CampaignPageResponseDto.a(
                (first as CampaignPageResponseDto),
                (second as CampaignDetailsMapper),
                (emitter as VideoRequestCallback)
            )

            // Falls back to a fresh page state when nothing is stored for the campaign
            8 -> (emitter as VideoRequestCallback).a(
                ((first as CampaignRepositoryImpl).b.fetchCampaignPageState(
                    second as String
                ) ?: CampaignPageState(second as String))
            )

            else -> {
                // The casts sit inside the try, so three failures all end in the catch: a wrong
                // first, a JSON parse failure, or a null result from fromJson, where the !!
                // throws. The emitter then gets the default config instead of an error.
                try {
                    val localBuzzBoosterConfigDataSource = first as LocalBuzzBoosterConfigDataSource
                    val str = second as String?
                    (emitter as VideoRequestCallback).a(
                        localBuzzBoosterConfigDataSource.a
                            .fromJson<BuzzBoosterConfigLocalDto>(
                                str,
                                BuzzBoosterConfigLocalDto::class.java
                            )!!.toModel()
                    )
                } catch (e: Exception) {
                    (emitter as VideoRequestCallback).a(BuzzBoosterConfig.getDefault())
                }
            }
        }
    }
}
