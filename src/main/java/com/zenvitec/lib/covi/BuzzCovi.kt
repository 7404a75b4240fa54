/*
 * Loads video ad details and playable video views for a key. It turns the public config and
 * profile types into internal use-case parameters, and turns results or errors into listener
 * callbacks. Dagger injects the four use cases during construction, so every method depends on
 * init having run. loadAd asks the ad use case with a three-second timeout and maps known
 * exception types to error kinds. loadView builds a view and a controller, and wraps the caller's
 * event listener so that start, replay and end also record a per-key ended flag.
 */
package com.zenvitec.lib.covi

import android.content.Context
import android.view.View
import com.zenvitec.lib.covi.internal.di.BuzzCoviComponent
import com.zenvitec.lib.covi.internal.domain.model.AutoPlay
import com.zenvitec.lib.covi.internal.domain.model.LoadVideoAdParams
import com.zenvitec.lib.covi.internal.domain.model.LoadVideoViewParams
import com.zenvitec.lib.covi.internal.domain.model.VideoAd
import com.zenvitec.lib.covi.internal.domain.model.VideoAdEventListener
import com.zenvitec.lib.covi.internal.domain.model.VideoAdInvalidParameterException
import com.zenvitec.lib.covi.internal.domain.model.VideoAdNoFillException
import com.zenvitec.lib.covi.internal.domain.use_case.ApplyPersistentVideoStatusUseCase
import com.zenvitec.lib.covi.internal.domain.use_case.LoadVideoAdUseCase
import com.zenvitec.lib.covi.internal.domain.use_case.LoadVideoViewUseCase
import com.zenvitec.lib.covi.internal.domain.use_case.UpdatePersistentVideoStatusUseCase
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import ad.player.VastVideoView

class BuzzCovi {
    @Inject
    internal lateinit var loadVideoAdUseCase: LoadVideoAdUseCase

    @Inject
    internal lateinit var updatePersistentVideoStatusUseCase: UpdatePersistentVideoStatusUseCase

    @Inject
    internal lateinit var applyPersistentVideoStatusUseCase: ApplyPersistentVideoStatusUseCase

    @Inject
    internal lateinit var loadVideoViewUseCase: LoadVideoViewUseCase<Context, VastVideoView>

    /**
     * Holds every subscription made by loadAd and loadView for as long as this instance lives.
     */
    private val disposable = CompositeDisposable()

    init {
        // The generated component fills the lateinit fields, and any use-case call made before
        // this line would throw UninitializedPropertyAccessException.
        BuzzCoviComponent.create().inject(this)
    }

    interface BuzzCoviAdLoadListener {
        fun onLoaded(videoAd: BuzzCoviVideoAd)
        fun onError(videoAdError: BuzzCoviVideoAdError)
    }

    interface BuzzCoviViewLoadListener {
        fun onLoaded(videoView: View, videoController: BuzzCoviVideoController)
        fun onError(videoAdError: BuzzCoviVideoViewError)
    }

    /**
     * Title, description, CTA and icon come from the loaded ad, but autoPlay comes from the
     * caller's config and not from the ad.
     */
    internal fun buildBuzzCoviVideoAd(videoAd: VideoAd, config: BuzzCoviConfig): BuzzCoviVideoAd {
        return BuzzCoviVideoAd(
            title = videoAd.title,
            description = videoAd.description,
            cta = videoAd.cta,
            iconUrl = videoAd.iconUrl,
            autoPlay = config.autoPlay
        )
    }

    /**
     * The when over gender has no else branch, so adding a Gender constant stops compilation until
     * it is mapped here.
     */
    private fun map(videoAdKey: String, config: BuzzCoviConfig, profile: BuzzCoviProfile) =
        LoadVideoAdParams(
            videoAdKey = videoAdKey,
            adId = profile.adId,
            age = profile.age,
            gender = when (profile.gender) {
                BuzzCoviProfile.Gender.MALE -> LoadVideoAdParams.Gender.MALE
                BuzzCoviProfile.Gender.FEMALE -> LoadVideoAdParams.Gender.FEMALE
            },
            autoPlay = config.autoPlay.map(),
            pcode = config.pcode,
            category = config.category
        )

    fun loadAd(
        videoAdKey: String,
        config: BuzzCoviConfig,
        profile: BuzzCoviProfile,
        listener: BuzzCoviAdLoadListener
    ) {
        // If the use case emits nothing within TIMEOUT_SECONDS, RxJava signals TimeoutException,
        // which becomes TIMEOUT. The error passes on its message and error.cause, not the error
        // itself, so the cause may be null.
        loadVideoAdUseCase.execute(map(videoAdKey, config, profile))
            .timeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .subscribe(
                { videoAd ->
                    listener.onLoaded(buildBuzzCoviVideoAd(videoAd, config))
                },
                { error ->
                    listener.onError(
                        BuzzCoviVideoAdError(
                            when (error) {
                                is VideoAdNoFillException -> BuzzCoviVideoAdError.ErrorType.NOFILL
                                is VideoAdInvalidParameterException -> BuzzCoviVideoAdError.ErrorType.INVALID_PARAMETER
                                is TimeoutException -> BuzzCoviVideoAdError.ErrorType.TIMEOUT
                                else -> BuzzCoviVideoAdError.ErrorType.UNKNOWN
                            }, error.message, error.cause
                        )
                    )
                }
            )
            .also { disposable.add(it) }
    }

    /**
     * Unlike loadAd, this has no timeout, and every failure is reported as UNKNOWN with the whole
     * throwable attached.
     */
    fun loadView(
        context: Context,
        videoAdKey: String,
        autoPlay: BuzzCoviConfig.AutoPlay,
        loadListener: BuzzCoviViewLoadListener,
        videoAdEventListener: BuzzCoviVideoAdEventListener,
        wifiStateChecker: BuzzCoviWifiStateChecker
    ) {
        // The arguments are positional: key, mapped autoPlay, context, the wrapped event listener,
        // and a lambda that asks about Wi-Fi each time it is invoked rather than once here.
        loadVideoViewUseCase.execute(
            LoadVideoViewParams(
                videoAdKey,
                autoPlay.map(),
                context,
                map(videoAdKey, videoAdEventListener),
                { wifiStateChecker.isWifiConnected() }
            )
        )
            .subscribe(
                { videoViewPair ->
                    loadListener.onLoaded(
                        videoViewPair.first,
                        BuzzCoviVideoController(
                            videoAdKey,
                            videoViewPair.second,
                            applyPersistentVideoStatusUseCase
                        )
                    )
                },
                { error ->
                    loadListener.onError(
                        BuzzCoviVideoViewError(
                            BuzzCoviVideoViewError.ErrorType.UNKNOWN,
                            error.message,
                            error
                        )
                    )
                }
            )
            .also { disposable.add(it) }
    }

    /**
     * This mapping is exhaustive in the same way, so each public autoplay mode needs an internal
     * counterpart.
     */
    private fun BuzzCoviConfig.AutoPlay.map(): AutoPlay = when (this) {
        BuzzCoviConfig.AutoPlay.ENABLED -> AutoPlay.ENABLED
        BuzzCoviConfig.AutoPlay.DISABLED -> AutoPlay.DISABLED
        BuzzCoviConfig.AutoPlay.ON_WIFI -> AutoPlay.ON_WIFI
    }

    // Forwards events and keeps the persisted "video ended" state in sync
    private fun map(videoAdKey: String, videoAdEventListener: BuzzCoviVideoAdEventListener): VideoAdEventListener {
        return object : VideoAdEventListener {
            override fun onError() {
                videoAdEventListener.onError()
            }

            override fun onVideoStarted(wasVideoEnded: Boolean) {
                // Starting playback clears the stored ended flag for this key before the caller
                // hears of it.
                updatePersistentVideoStatusUseCase.updateVideoPlayEnded(videoAdKey, false)
                videoAdEventListener.onVideoStarted(wasVideoEnded)
            }

            override fun onVideoEnded() {
                // Completion stores the ended flag as true for this key before the caller is
                // notified.
                updatePersistentVideoStatusUseCase.updateVideoPlayEnded(videoAdKey, true)
                videoAdEventListener.onVideoEnded()
            }

            override fun onReplay() {
                // A replay resets the flag to false, just as a fresh start does.
                updatePersistentVideoStatusUseCase.updateVideoPlayEnded(videoAdKey, false)
                videoAdEventListener.onReplay()
            }

            override fun onResume() {
                videoAdEventListener.onResume()
            }

            override fun onPause() {
                videoAdEventListener.onPause()
            }

            override fun onLanding() {
                videoAdEventListener.onLanding()
            }
        }
    }

    companion object {
        /**
         * Used by loadAd only, as 3 seconds.
         */
        private const val TIMEOUT_SECONDS = 3L
    }
}
