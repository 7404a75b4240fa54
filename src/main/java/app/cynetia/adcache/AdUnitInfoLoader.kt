/*
 * Runs one of three storage tasks chosen by an integer mode. It can load cached ad unit
 * configuration into AdConfigStore, upload events and then schedule a flush, or trim the event log
 * by its size. Mode 0 is what ScopedTaskRunner runs when its fetch fails, and any mode other than
 * 0 or 1 trims events.
 */
package app.cynetia.adcache

import analytics.events.AdEventRepository
import adunit.AdUnitConfig
import android.content.SharedPreferences
import config.AdConfigStore
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class AdUnitInfoLoader(private val loaderMode: Int) {

    @JvmName("run")
    suspend operator fun invoke() = when (loaderMode) {
        TASK_LOAD_AD_UNIT_INFO -> loadAdUnitInfo()
        TASK_UPLOAD_AND_RELAUNCH -> uploadAndRelaunch()
        else -> trimEvents()
    }
    companion object {
        const val TASK_LOAD_AD_UNIT_INFO = 0
        const val TASK_UPLOAD_AND_RELAUNCH = 1
        const val TASK_TRIM_EVENTS = 2

    }
    // --- Task 0: Loads ad unit information ---
    private suspend fun loadAdUnitInfo() {
        val dao = AdConfigStore.database.adUnitInfoEntityDao()
        val adUnitList = dao.getAll()

        if (adUnitList.isNotEmpty()) {
            // Rows are keyed by daroAdUnitId, and when two rows share an id, associate keeps the
            // last one.
            AdConfigStore.adUnits = adUnitList
                .associate { item ->
                    item.daroAdUnitId to AdUnitConfig(
                        mediationAdUnitId = item.mediationAdUnitId,
                        refreshInterval = item.refreshInterval,
                    )
                }
            // Both preferences are read only when rows exist; missing keys give null and 0.0f.
            AdConfigStore.mediationPlatform = (AdConfigStore.preference.sharedPreferences as SharedPreferences).getString("mediation_platform", null)
            AdConfigStore.feeRate = (AdConfigStore.preference.sharedPreferences as SharedPreferences).getFloat("fee_rate", 0.0f)
            AdConfigStore.initialized = true
        } else {
            // An empty table only marks the store as uninitialized, leaving any earlier adUnits,
            // platform and fee rate in place.
            AdConfigStore.initialized = false
        }
    }

    // --- Task 1: Upload and relaunch ---
    private suspend fun uploadAndRelaunch() {
        AdEventRepository.uploadEvents()
        // The flush is launched in a new MainScope, so this method returns without waiting, and
        // the runner itself moves the flush onto IO.
        MainScope().launch {
            ScopedTaskRunner(ScopedTaskRunner.TASK_REFRESH_EVENTS)()
        }
    }

    // --- Fallback: Event trimming ---
    private suspend fun trimEvents() {
        val dao = AdEventRepository.adEventLogDao
        val eventCount = dao.getCount()

        // Above 1000 events all logs are cleared, from 801 to 1000 only old ones are trimmed, and
        // 800 or fewer are left alone; for example, 900 events leads to a trim.
        if (eventCount > 1000) {
            AdEventRepository.clearEventLogs()
        } else if (eventCount > 800) {
            AdEventRepository.trimOldEvents()
        }
    }
}
