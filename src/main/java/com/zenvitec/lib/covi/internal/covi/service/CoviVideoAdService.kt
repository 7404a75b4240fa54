/*
 * Loads a video ad by building a CoviConfig from the request parameters, fetching a config over
 * OkHttp and turning the listener callbacks into a Single<VastAd>. loadAd then stores the raw
 * VastAd under the request's videoAdKey before mapping it to a VideoAd. That stored copy is what
 * CoviVideoViewService later looks up by the same key.
 */
package com.zenvitec.lib.covi.internal.covi.service

import covi.CoviConfig
import covi.CoviLoadListener
import com.zenvitec.lib.BuzzLog
import com.zenvitec.lib.covi.internal.covi.repository.VastAdRepository
import com.zenvitec.lib.covi.internal.domain.model.LoadVideoAdParams
import com.zenvitec.lib.covi.internal.domain.model.VideoAd
import com.zenvitec.lib.covi.internal.domain.service.VideoAdService
import com.moloco.sdk.internal.publisher.m_2
import io.reactivex.Single
import io.reactivex.SingleEmitter
import kr.co.covi.coviad.CoviException
import okhttp3.OkHttpClient
import okhttp3.Request
import vast.model.VastAd
import vast.model.VastAdError
import javax.inject.Inject

internal class CoviVideoAdService @Inject constructor(
    private val adRepository: VastAdRepository
) : VideoAdService {
    private val coviModeProd = "prod"
    private val coviModeDev = "dev"

    private val mapper = Mapper()

    companion object {
        private const val TAG = "CoviVideoAdServiceImpl"
    }

    private fun logLoadError(adError: VastAdError) {
        BuzzLog.e(TAG, "${adError.errorCode}: ${adError.errorMessage}")
    }


    private fun loadAdFromSdk(loadVideoAdParams: LoadVideoAdParams): Single<VastAd> {
        // Normalizes the mode to "dev" or "prod" and falls back to "dev" for anything else; since
        // the input is the constant coviModeProd, it resolves to "prod".
        val coviMode = coviModeProd.lowercase().trim().let {
            if (it == coviModeDev || it == coviModeProd) {
                it
            } else {
                coviModeDev
            }
        }

        val pcode: String = loadVideoAdParams.pcode
        val category: String = loadVideoAdParams.category

        // Only "atp" and "ctp" pass through, and any other string falls back to "ctp".
        val autoPlay = mapper.map(loadVideoAdParams.autoPlay).lowercase().trim().let {
            if (it == "atp" || it == "ctp") {
                it
            } else {
                "ctp"
            }
        }
        // Negative ages are clamped to zero, so -3 becomes 0, while 0 and above pass unchanged.
        val age = loadVideoAdParams.age.let {
            if (it < 0) {
                0
            } else {
                it
            }
        }

        val gender = mapper.map(loadVideoAdParams.gender)
        val adId = loadVideoAdParams.adId

        val coviConfig = CoviConfig(
            coviMode,
            pcode,
            category,
            "a",
            2,
            age,
            gender,
            adId,
            autoPlay,
            2,
        )

        // Everything inside create runs once per subscription, so each subscriber triggers its own
        // network request and callback.
        return Single.create { emitter: SingleEmitter<VastAd> ->
            val configLoader = m_2(coviConfig)
            val adLoadCallback = object : CoviLoadListener {
                // A failure is logged and then emitted as the domain exception that Mapper picks
                // from the error code.
                override fun onLoadFailure(adError: VastAdError) {
                    logLoadError(adError)

                    emitter.onError(mapper.map(adError))
                }

                override fun onLoadSuccess(vastAd: VastAd) {
                    emitter.onSuccess(vastAd)
                }
            }

            // Pick the config endpoint for the configured mode
            val type = coviConfig.type
            // An unrecognized type throws inside create, and RxJava delivers that as an error on
            // the Single rather than letting it escape.
            val configUrl = when (type) {
                "dev" -> CoviConfigUrl.dev
                "prod" -> CoviConfigUrl.prod
                else -> throw CoviException("type\uc5d0 \uc815\uc758\ub418\uc9c0 \uc54a\uc740 \uac12\uc744 \uc124\uc815\ud588\uc2b5\ub2c8\ub2e4.")
            }
            // The query carries the type, the pcode, a fixed version of 2 and the config's dty.
            val url = "$configUrl?type=$type&pcode=${coviConfig.pcode}&version=2&dty=${coviConfig.dty}"
            val request = Request.Builder().url(url).build()
            (configLoader.c as OkHttpClient).newCall(request).enqueue(m_2(8, configLoader, adLoadCallback))
        }

    }

    override fun loadAd(loadVideoAdParams: LoadVideoAdParams): Single<VideoAd> {
        val loadVastAd = loadAdFromSdk(loadVideoAdParams)
        // Saving before mapping keeps the raw VastAd available to the view service; if the save
        // fails, the Single fails and no VideoAd is emitted.
        val map = loadVastAd.flatMap { vastAd: VastAd ->
            adRepository.save(
                loadVideoAdParams.videoAdKey,
                vastAd
            ).andThen(Single.just(vastAd))
        }
            .map { vastAd: VastAd -> mapper.map(vastAd) }
        return map
    }

}
