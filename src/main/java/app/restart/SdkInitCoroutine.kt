/*
 * Starts the ad SDK and applies the ad configuration sent by the server. startSdk loads the stored
 * config, selects the service provider on the main thread, connects the event repository to a shared Room
 * database, starts event loading and the service provider, and then raises the caller's ready
 * flag. loadAdUnits replaces the stored ad units and settings with those in an init response.
 * sendEvents posts events, and waitForReady starts one ad load once the loader reports ready.
 */
package app.restart

import androidx.room.Room
import adunit.AdUnitConfig
import analytics.events.AdEventRepository
import api.safeApiCall
import config.AdConfigStore
import droom.daro.core.data.database.AdEventLogDatabase
import droom.daro.core.data.database.AdUnitInfoEntity
import droom.daro.core.data.network.model.AdEventsDto
import droom.daro.core.data.network.model.InitResponseDto
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.take
import ads.loader.AdLoadTask
import ad.popup.SingleAdLoader
import api.response.ApiSuccess
import app.network.DaroServiceInitializer
import android.app.Application

class SdkInitCoroutine {
    /**
     * readySignal is set true at the end even when there is no service provider, so it only means
     * this method finished.
     */
    suspend fun startSdk(app: Application, readySignal: Ref.BooleanRef) {
        AdConfigStore.load(app)

        withContext(Dispatchers.Main) {
            restartWithApplication(app)
        }

        DaroServiceInitializer.serviceProvider?.let { serviceProvider ->
            AdEventRepository.mediationPlatformName = serviceProvider.getSecondaryNetwork()
            AdEventRepository.sdkVersion = "1.3.5"
            AdEventRepository.application = app
            // Shared event log database, created once
            val database = AdEventLogDatabase.INSTANCE ?: synchronized(AdEventLogDatabase) {
                AdEventLogDatabase.INSTANCE ?: Room.databaseBuilder(
                    app.applicationContext,
                    AdEventLogDatabase::class.java,
                    "ad_event_log_database"
                ).fallbackToDestructiveMigration().build().also { AdEventLogDatabase.INSTANCE = it }
            }
            AdEventRepository.adEventLogDao = database.adEventLogDao()
            // This is set only after the DAO above is assigned.
            AdEventRepository.initialized = true

            // launch returns at once, so event loading runs alongside initialize instead of
            // delaying it.
            MainScope().launch {
                AdEventRepository.startLoadingEvents()
            }

            serviceProvider.initialize(app, false)
        }

        readySignal.element = true
    }

    suspend fun loadAdUnits(initDto: InitResponseDto) {
        val adUnitInfoEntityList = initDto.adUnits?.map {
            AdUnitInfoEntity(
                daroAdUnitId = it.daroAdUnitId,
                mediationAdUnitId = it.mediationAdUnitId,
                refreshInterval = it.refreshInterval,
            )
        } ?: emptyList()
        // Every table is wiped, so units from an earlier response are gone. A null adUnits leaves
        // the table empty, while the in-memory map below keeps its old value.
        AdConfigStore.database.apply {
            clearAllTables()
            adUnitInfoEntityDao().insertAll(*adUnitInfoEntityList.toTypedArray())
        }
        initDto.adUnits?.let { adUnits ->
            AdConfigStore.adUnits = adUnits.associate {
                it.daroAdUnitId to AdUnitConfig(
                    mediationAdUnitId = it.mediationAdUnitId,
                    refreshInterval = it.refreshInterval
                )
            }
        }
        AdConfigStore.mediationPlatform = initDto.mediationPlatform
        // A failed preference write is swallowed, and the in-memory value above stays set.
        runCatching {
            AdConfigStore.preference.sharedPreferences.edit()
                .putString("mediation_platform", initDto.mediationPlatform)
                .apply()
        }
        AdConfigStore.feeRate = initDto.feeRate
        runCatching {
            AdConfigStore.preference.sharedPreferences.edit()
                .putFloat("fee_rate", initDto.feeRate)
                .apply()
        }

        AdConfigStore.initialized = true
    }

    suspend fun sendEvents(eventsDto: AdEventsDto): Boolean {
        var sendEventSuccess = false
        // Any result that is not ApiSuccess yields false.
        val result = safeApiCall(AdEventRepository.apiService) {
            sendLogEvents(eventsDto)
        }
        if (result is ApiSuccess) {
            sendEventSuccess = true
        }
        return sendEventSuccess
    }

    internal suspend fun waitForReady(adLoader: SingleAdLoader, adLoadTask: AdLoadTask) {
        // This suspends until readyState emits true. take(1) then ends collection, so startLoad
        // runs at most once.
        adLoader.readyState
            .filter { it }
            .take(1)
            .collect {
                adLoadTask()
            }
    }
}
