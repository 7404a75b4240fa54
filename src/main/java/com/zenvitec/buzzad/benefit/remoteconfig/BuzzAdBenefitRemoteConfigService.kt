/*
 * Wraps the SDK-wide RemoteConfigs in Rx calls for the web theme keys, a full refresh and the
 * banner client credentials, plus a suspend check for the opt-in popup. Every Rx method uses
 * defer, so the config instance is looked up and the fetch starts only when a caller subscribes.
 */
package com.zenvitec.buzzad.benefit.remoteconfig

import android.annotation.SuppressLint
import com.zenvitec.buzzad.benefit.BuzzAdBenefit
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.config.RemoteConfigs
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import org.json.JSONObject

@SuppressLint("CheckResult")
internal class BuzzAdBenefitRemoteConfigService @Inject constructor() {

    /**
     * This getter runs on every access, so each call uses whatever BuzzAdBenefitBase.instance
     * holds at that moment.
     */
    private val remoteConfig: RemoteConfigs
        get() = BuzzAdBenefitBase.instance.remoteConfigs

    /**
     * The fetched value is discarded by ignoreElement, and completion only signals that the fetch
     * finished.
     */
    fun fetchBuzzBenefitWebThemeColor(): Completable = Completable.defer {
        remoteConfig.fetch<String>(
            buzzBenefitWebThemeColorKey,
            BuzzAdBenefit.WEB_THEME_COLOR_FOLLOW_THEME
        ).ignoreElement()
    }

    fun fetchBuzzBenefitWebThemeMode(): Completable = Completable.defer {
        remoteConfig.fetch<String>(
            buzzBenefitWebThemeModeKey,
            BuzzAdBenefit.WEB_THEME_MODE_ENABLE
        ).ignoreElement()
    }

    @SuppressLint("CheckResult")
    fun fetchRemoteConfigs(): Completable = Completable.defer {
        val remoteConfigs = remoteConfig
        remoteConfigs.fetchRemoteConfigs()
    }

    @SuppressLint("CheckResult")
    fun getBannerAppKeyToSecret(): Single<Pair<String, String>> = Single.defer {
        remoteConfig.fetch(
            bannerAppKeyToSecretKey,
            BuzzAdBenefit.NO_VALUE
        )
            .map { remoteConfigValue ->
                if (remoteConfigValue.isEmpty() || remoteConfigValue == BuzzAdBenefit.NO_VALUE) {
                    throw IllegalStateException("banner app key to secret is not set")
                }
                // The value must be a JSON object with string fields client_id and client_secret.
                // Bad JSON or a missing key throws JSONException inside map, which also fails the
                // Single.
                val json = JSONObject(remoteConfigValue)
                Pair(
                    json.getString("client_id"),
                    json.getString("client_secret")
                )
            }
    }

    suspend fun isOptInPopEnabled(): Boolean {
        return BuzzAdBenefitBase.instance.remoteConfigs.isOptInPopEnabled()
    }

    companion object {
        private const val bannerAppKeyToSecretKey = "banner_app_key_to_secret"

        private const val buzzBenefitWebThemeColorKey = "buzzbenefit_web_theme_color"

        private const val buzzBenefitWebThemeModeKey = "buzzbenefit_web_theme_mode"
    }
}
