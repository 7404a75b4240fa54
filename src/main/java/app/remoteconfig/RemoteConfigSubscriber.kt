/*
 * Connects the BuzzAd benefit remote config to the callback interfaces this class implements. b
 * picks its work by category: 0 applies the web theme colors, 2 applies the web theme mode, and
 * any other value refreshes outdated configs. subscribe reads the banner app key and secret and
 * emits them together. Each call starts a new IO coroutine and returns right away, so callbacks
 * fire later on a background thread.
 */
package app.remoteconfig

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.presentation.BuzzThemeInternal
import com.zenvitec.buzzad.benefit.remoteconfig.BuzzAdBenefitRemoteConfigService
import com.zenvitec.buzzresource.BuzzBenefitColorTheme
import com.zenvitec.buzzresource.BuzzBenefitThemeMode
import completable.CompletableCallback
import io.reactivex.F_2
import io.reactivex.H_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import single.SingleCallback
import app.result.Pair2

/**
 * category chooses the task b performs. Only 0 and 2 have their own branches, and every other
 * value falls through to the config refresh.
 */
class RemoteConfigSubscriber(
    @JvmField val service: BuzzAdBenefitRemoteConfigService,
    @JvmField val category: Int
): H_2, io.reactivex.e {
    override fun b(callback: CompletableCallback) {
        when (category) {
            0 -> {
                CoroutineScope(Dispatchers.IO).launch {
                    // setThemeColors runs first, then the primary color is read back through the
                    // application context and copied into BuzzThemeInternal.
                    BuzzBenefitColorTheme.setThemeColors(
                        BuzzAdBenefitRemoteConfigService.`access$getRemoteConfig`(service)
                            .getBuzzBenefitWebThemeJsonString()
                    )

                    BuzzThemeInternal.setPrimaryColor(
                        BuzzBenefitColorTheme.getPrimaryColor(BuzzAdBenefitBase.getInstance().core.getApplicationContext())
                    )
                    callback.onComplete()
                }
            }
            2 -> {
                CoroutineScope(Dispatchers.IO).launch {
                    // Only the exact, case-sensitive strings "light" and "dark" match. Any other
                    // value, including null, maps to SYSTEM.
                    BuzzBenefitColorTheme.setThemeMode(
                        when (BuzzAdBenefitRemoteConfigService.`access$getRemoteConfig`(service)
                            .getBuzzBenefitWebThemeMode()
                        ) {
                            "light" -> BuzzBenefitThemeMode.LIGHT
                            "dark" -> BuzzBenefitThemeMode.DARK
                            else -> BuzzBenefitThemeMode.SYSTEM
                        }
                    )
                    callback.onComplete()
                }
            }
            else -> {
                CoroutineScope(Dispatchers.IO).launch {
                    BuzzAdBenefitRemoteConfigService.`access$getRemoteConfig`(service)
                        .fetchConfigsIfOutdated(true)
                    callback.onComplete()
                }
            }
        }
    }

    override fun subscribe(callback: F_2) {
        // The cast runs before any coroutine starts, so a callback that is not a SingleCallback
        // throws ClassCastException to the caller right away.
        val emitter = callback as SingleCallback
        CoroutineScope(Dispatchers.IO).launch {
            // Key and secret are read from the same remote config and delivered together in a
            // single onSuccess.
            val pair = Pair2(
                BuzzAdBenefitRemoteConfigService.`access$getRemoteConfig`(service).getBuzzBannerAppKey(),
                BuzzAdBenefitRemoteConfigService.`access$getRemoteConfig`(service).getBuzzBannerSecret()
            )
            emitter.onSuccess(pair)
        }
    }
}
