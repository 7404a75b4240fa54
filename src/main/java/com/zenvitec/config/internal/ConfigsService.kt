/*
 * Caches remote config values in a preferences DataStore and refreshes them when stale.
 * getDataStorePreference first runs the staleness check under a mutex, which may fetch and write
 * all entries plus a timestamp in one edit, then reads the key. getDataStorePreferenceFromLocal
 * only reads the store. Failures are logged and turn into the caller's default.
 */
package com.zenvitec.config.internal

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.zenvitec.lib.BuzzLog
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class ConfigsService(
    internal val dataStore: DataStore<Preferences>,
    private val configsApiClient: ConfigsApiClient,
) {
    /**
     * A second caller waits, then sees the timestamp the first wrote and skips fetching; if that
     * fetch failed, no timestamp exists and it retries.
     */
    private val mutex = Mutex()

    /**
     * All entries and the timestamp go in one edit, so any failure leaves stored data unchanged
     * and is only logged.
     */
    private suspend fun fetchAndStoreConfigs() {
        try {
            val configsDto = configsApiClient.fetchRemoteConfigs()
            dataStore.edit { preferences ->
                configsDto.forEach { configDto ->
                    val config = Config.map(configDto.key)
                    // Values arrive as strings and are converted by declared type; for booleans
                    // only "true", in any case, stores true.
                    when (config.type) {
                        is Config.Type.BooleanConfig -> preferences[booleanPreferencesKey(config.key)] = configDto.value.toBoolean()
                        is Config.Type.IntConfig -> preferences[intPreferencesKey(config.key)] = try {
                            configDto.value.toInt()
                        } catch (e: Exception) {
                            BuzzLog.w("ConfigsService", "Failed to parse int value for key ${config.key}: ${configDto.value}", e)
                            // An unparsable value such as "12a" stores the type's default rather
                            // than skipping the key.
                            config.type.defaultValue
                        }

                        is Config.Type.LongConfig -> preferences[longPreferencesKey(config.key)] = try {
                            configDto.value.toLong()
                        } catch (e: Exception) {
                            BuzzLog.w("ConfigsService", "Failed to parse long value for key ${config.key}: ${configDto.value}", e)
                            config.type.defaultValue
                        }

                        is Config.Type.StringConfig -> preferences[stringPreferencesKey(config.key)] = configDto.value
                    }
                }
                // Written only when every conversion succeeded, marking the data fresh for the
                // next interval.
                preferences[lastUpdatedTimeMillisKey] = System.currentTimeMillis()
            }
        } catch (e: Exception) {
            BuzzLog.e("ConfigsService", "Failed to fetch configs", e)
        }
    }

    internal suspend fun fetchConfigsIfOutdated(forceFetch: Boolean) {
        mutex.withLock {
            try {
                val preferences = dataStore.data.first()
                val lastUpdatedTimeMillis = preferences[lastUpdatedTimeMillisKey] ?: 0L
                // A missing timestamp reads as 0, so a never-fetched store is always stale; with
                // now at 30,000,000 ms, data stored before 8,400,000 is refetched.
                val shouldFetch = forceFetch || (lastUpdatedTimeMillis < System.currentTimeMillis() - CONFIG_UPDATED_INTERVAL_MILLIS)
                if (shouldFetch) {
                    fetchAndStoreConfigs()
                }
            } catch (e: Exception) {
                BuzzLog.e("ConfigsService", "Failed to fetchConfigsIfOutdated", e)
            }
        }
    }

    /**
     * Fetch errors are swallowed, so the read still returns the stored or default value offline.
     */
    internal suspend fun <T : Any> getDataStorePreference(key: Preferences.Key<T>, defaultValue: T): T {
        fetchConfigsIfOutdated(false)
        return try {
            val preferences = dataStore.data.first()
            preferences[key] ?: defaultValue
        } catch (e: Exception) {
            BuzzLog.e("ConfigsService", "Failed to get preference", e)
            defaultValue
        }
    }

    internal fun <T : Any> getDataStorePreferenceFromLocal(key: Preferences.Key<T>, defaultValue: T): T {
        return try {
            // Blocks the calling thread until the store emits; never fetches, so values may be
            // stale or absent.
            val configs = runBlocking { dataStore.data.first() }
            val result = configs[key] ?: defaultValue
            return result
        } catch (e: Exception) {
            BuzzLog.e("ConfigsService", "Failed to get preference", e)
            defaultValue
        }
    }

    companion object {
        // Stored configs are refetched once they are older than six hours.
        private const val CONFIG_UPDATED_INTERVAL_MILLIS = 21_600_000L

        val lastUpdatedTimeMillisKey = longPreferencesKey("last_updated_time_millis")
    }
}
