/*
 * Exposes typed remote configuration values to the rest of the library, backed by a ConfigsService
 * that combines the context's configs DataStore with a network client for one appId.
 * fetchConfigsIfOutdated refreshes the stored values. Each getter then reads one Config entry by
 * its key string, passing that entry's declared default. Most getters suspend, but the two pop
 * frequency getters use a non-suspending read, so they can be called outside a coroutine.
 */
package com.zenvitec.config

import android.content.Context
import androidx.annotation.RestrictTo
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.zenvitec.config.internal.Config
import com.zenvitec.config.internal.ConfigsApiClient
import com.zenvitec.config.internal.ConfigsService
import com.zenvitec.config.internal.configsDataStore
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxSingle
import retrofit2.Retrofit

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class RemoteConfigs(
    context: Context,
    appId: String,
    retrofit: Retrofit,
) {
    /**
     * One service instance is shared by every getter, so all reads and the refresh go through the
     * same DataStore and API client.
     */
    private val configsService = ConfigsService(
        context.configsDataStore,
        ConfigsApiClient(appId = appId, retrofit = retrofit)
    )

    /**
     * Only forwards to ConfigsService, with forceFetch passed through unchanged; nothing is caught
     * here, so any exception from that call reaches the caller.
     */
    suspend fun fetchConfigsIfOutdated(forceFetch: Boolean = false) {
        configsService.fetchConfigsIfOutdated(forceFetch)
    }

    /**
     * Refreshes the stored configs when they are outdated, for Rx callers.
     */
    fun fetchRemoteConfigs(): Completable = rxCompletable { fetchConfigsIfOutdated() }

    /**
     * Refreshes the configs when outdated, then reads the value stored under key, or defaultValue
     * when there is none. The key's type follows defaultValue's (String, Boolean, Int or Long).
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> fetch(key: String, defaultValue: T): Single<T> = rxSingle {
        fetchConfigsIfOutdated()
        val preferenceKey = when (defaultValue) {
            is Boolean -> booleanPreferencesKey(key)
            is Int -> intPreferencesKey(key)
            is Long -> longPreferencesKey(key)
            else -> stringPreferencesKey(key)
        } as androidx.datastore.preferences.core.Preferences.Key<T>
        configsService.getDataStorePreference(preferenceKey, defaultValue)
    }

    suspend fun isAutoRefreshEnabled(): Boolean {
        // Every getter follows this pattern: the preference key is built from the entry's key
        // string, and the default comes from casting the entry's Type. The cast throws
        // ClassCastException if the entry's Type in Config is changed to another kind, so the
        // Config declaration and the key builder used here must agree.
        val config = Config.NATIVE_AUTO_REFRESH_ENABLED
        return configsService.getDataStorePreference(
            key = booleanPreferencesKey(config.key),
            (config.type as Config.Type.BooleanConfig).defaultValue
        )
    }

    suspend fun isNativeToHubEnabled(): Boolean {
        val config = Config.NATIVE_TO_HUB_ENABLED
        return configsService.getDataStorePreference(
            key = booleanPreferencesKey(config.key),
            defaultValue = (config.type as Config.Type.BooleanConfig).defaultValue
        )
    }

    /**
     * The fallback passed here is the empty string declared in Config, not null.
     */
    suspend fun getNativeToHubRoutePath(): String {
        val config = Config.NATIVE_TO_HUB_ROUTE_PATH
        return configsService.getDataStorePreference(
            key = stringPreferencesKey(config.key),
            defaultValue = (config.type as Config.Type.StringConfig).defaultValue
        )
    }

    /**
     * The fallback is LongConfig(0), meaning 0 seconds.
     */
    suspend fun getNativeToHubIntervalSec(): Long {
        val config = Config.NATIVE_TO_HUB_INTERVAL
        return configsService.getDataStorePreference(
            key = longPreferencesKey(config.key),
            defaultValue = (config.type as Config.Type.LongConfig).defaultValue
        )
    }

    /**
     * Uses the non-suspending getDataStorePreferenceFromLocal, so this getter and the max getter
     * can run outside a coroutine. Its fallback, 0, equals POP_FREQUENCY_MIN_INTERVAL_MIN_DEFAULT
     * below.
     */
    fun getPopFrequencyMinInterval(): Long {
        val config = Config.POP_FREQUENCY_MIN_INTERVAL_MIN
        return configsService.getDataStorePreferenceFromLocal(
            key = longPreferencesKey(config.key),
            defaultValue = (config.type as Config.Type.LongConfig).defaultValue
        )
    }

    fun getPopFrequencyMaxInterval(): Long {
        val config = Config.POP_FREQUENCY_MAX_INTERVAL_MIN
        return configsService.getDataStorePreferenceFromLocal(
            key = longPreferencesKey(config.key),
            defaultValue = (config.type as Config.Type.LongConfig).defaultValue
        )
    }

    suspend fun isOptInPopEnabled(): Boolean {
        val config = Config.POP_ACTIVATION_MODAL_ENABLED
        return configsService.getDataStorePreference(
            key = booleanPreferencesKey(config.key),
            defaultValue = (config.type as Config.Type.BooleanConfig).defaultValue
        )
    }

    suspend fun getBuzzBannerAppKey(): String {
        val config = Config.BUZZ_BANNER_APP_KEY
        return configsService.getDataStorePreference(
            key = stringPreferencesKey(config.key),
            defaultValue = (config.type as Config.Type.StringConfig).defaultValue
        )
    }

    suspend fun getBuzzBannerSecret(): String {
        val config = Config.BUZZ_BANNER_APP_SECRET
        return configsService.getDataStorePreference(
            key = stringPreferencesKey(config.key),
            defaultValue = (config.type as Config.Type.StringConfig).defaultValue
        )
    }

    suspend fun getFeedBottomBannerPlacementId(): String {
        val config = Config.FEED_BOTTOM_BANNER_PLACEMENT_ID
        return configsService.getDataStorePreference(
            key = stringPreferencesKey(config.key),
            defaultValue = (config.type as Config.Type.StringConfig).defaultValue
        )
    }

    suspend fun getPopBottomBannerPlacementId(): String {
        val config = Config.POP_BOTTOM_BANNER_PLACEMENT_ID
        return configsService.getDataStorePreference(
            key = stringPreferencesKey(config.key),
            defaultValue = (config.type as Config.Type.StringConfig).defaultValue
        )
    }

    /**
     * The signature is String?, while the fallback passed is a non-null empty string, so callers
     * must handle null as the signature allows.
     */
    suspend fun getBuzzBenefitWebThemeMode(): String? {
        val config = Config.BUZZ_BENEFIT_WEB_THEME_MODE
        return configsService.getDataStorePreference(
            key = stringPreferencesKey(config.key),
            defaultValue = (config.type as Config.Type.StringConfig).defaultValue
        )
    }

    suspend fun getBuzzBenefitWebThemeJsonString(): String? {
        val config = Config.BUZZ_BENEFIT_WEB_THEME
        return configsService.getDataStorePreference(
            key = stringPreferencesKey(config.key),
            defaultValue = (config.type as Config.Type.StringConfig).defaultValue
        )
    }

    /**
     * Exposes the pop interval defaults as plain values, read from Config when the companion
     * initializes, so callers can compare a stored interval against its default without an
     * instance.
     */
    companion object {
        val POP_FREQUENCY_MIN_INTERVAL_MIN_DEFAULT =
            (Config.POP_FREQUENCY_MIN_INTERVAL_MIN.type as Config.Type.LongConfig).defaultValue
        val POP_FREQUENCY_MAX_INTERVAL_MIN_DEFAULT =
            (Config.POP_FREQUENCY_MAX_INTERVAL_MIN.type as Config.Type.LongConfig).defaultValue
    }
}
