/*
 * Caches the BuzzBoosterConfig in SharedPreferences as Gson JSON, using BuzzBoosterConfigLocalDto
 * as the stored shape. saveBuzzBoosterConfig writes under one fixed key and fetchBuzzBoosterConfig
 * reads that same key back, converting the DTO into the domain model.
 */
package com.zenvitec.booster.internal.feature.config.infrastructure.datasource

import android.content.SharedPreferences
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.config.infrastructure.dto.BuzzBoosterConfigLocalDto
import com.zenvitec.booster.internal.library.android.SharedPreferenceHelper
import com.google.gson.Gson
import io.reactivex.Single
import javax.inject.Inject

internal class LocalBuzzBoosterConfigDataSource @Inject constructor(
    val gson: Gson,
    val prefs: SharedPreferences
) : BuzzBoosterConfigDataSource {
    override fun fetchBuzzBoosterConfig(): Single<BuzzBoosterConfig> {
        // The preference string is read now, when fetch is called, not on subscribe, so a save
        // made between calling and subscribing is not seen by this Single.
        return prefs.getString(configKey, SharedPreferenceHelper.defaultString)!!.let {
            // Parsing is deferred until subscription
            Single.fromCallable { gson.fromJson(it, BuzzBoosterConfigLocalDto::class.java).toBuzzBoosterConfig() }
        }
    }

    /**
     * Overwrites any earlier config, because every save uses the single key that fetch reads.
     */
    fun saveBuzzBoosterConfig(buzzBoosterConfig: BuzzBoosterConfig) {
        gson.toJson(BuzzBoosterConfigLocalDto(buzzBoosterConfig)).let {
            with(SharedPreferenceHelper) { prefs[configKey] = it }
        }
    }

    companion object {
        private const val configKey = "BuzzBoosterConfig"
    }
}
