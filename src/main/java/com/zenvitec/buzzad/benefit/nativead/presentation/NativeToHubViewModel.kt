/*
 * Decides whether the native-to-hub feature may show for a native ad by combining remote config
 * flags with a limit on how often it fires. isNativeToHubReady checks the enabled flag first, then
 * the excluded revenue types, then the time gate in shouldTriggerNativeToHub. That gate reads and
 * writes the last trigger time through the repository. The remote config calls return Rx singles,
 * which are awaited inside suspend functions.
 */
package com.zenvitec.buzzad.benefit.nativead.presentation

import androidx.annotation.RestrictTo
import app.nativead.nativeToHubSuspendBlock
import com.zenvitec.buzzad.benefit.core.io.DataStore
import com.zenvitec.buzzad.benefit.nativead.infrastructure.NativeRemoteConfig
import com.zenvitec.buzzad.benefit.nativead.infrastructure.NativeToHubRepositoryImpl
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzbenefit.buzznative.BuzzNativeAdView
import com.zenvitec.lib.BuzzLog
import javax.inject.Inject
import kotlinx.coroutines.rx2.await

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class NativeToHubViewModel {
    @Inject internal lateinit var dataStore: DataStore

    /**
     * Built on first use, so the repository is only created once a readiness check reaches the
     * time gate.
     */
    private val nativeToHubRepository by lazy {
        NativeToHubRepositoryImpl()
    }

    private val remoteConfig = NativeRemoteConfig()

    companion object {
        private val logTag = NativeToHubViewModel::class.simpleName.toString()

        // Revenue types for which native-to-hub is never shown
        private val disabledRevenueTypes = listOf("cpi")
    }

    /**
     * Returns true and saves now as the new trigger time when nothing is saved, when the saved
     * time lies in the future, or when the interval has passed. For example, with an interval of
     * 60 s, last 10,000 ms and now 40,000 ms, 30,000 ms remain, so it logs 30 / 60 and returns
     * false.
     */
    private suspend fun shouldTriggerNativeToHub(
        currentTimeMillis: Long,
    ): Boolean {
        val lastTriggeredTimeMillis = nativeToHubRepository.loadLastTriggeredTimeMillis()
        if (lastTriggeredTimeMillis == 0L) {
            // save current time if there is no saved time
            nativeToHubRepository.saveLastTriggeredTimeMillis(currentTimeMillis)
            return true
        }
        // A saved time later than now, as after a clock change, would make the window negative, so
        // the gate restarts from now.
        if (lastTriggeredTimeMillis > currentTimeMillis) {
            // save current time if current time is less than last triggered time
            nativeToHubRepository.saveLastTriggeredTimeMillis(currentTimeMillis)
            return true
        }

        val nativeToHubIntervalMillis = awaitNativeToHubIntervalSec() * 1000L
        val currentWindowMillis = currentTimeMillis - lastTriggeredTimeMillis
        val remainedIntervalTime = nativeToHubIntervalMillis - currentWindowMillis
        if (remainedIntervalTime > 0L) {
            val remainedIntervalSec: Long = remainedIntervalTime / 1000
            val nativeToHubIntervalSec: Long = nativeToHubIntervalMillis / 1000
            val message = StringBuilder()
                .append("[NTH] Closed interval NOT passed\n")
                .append(">>> 다시 보이기 까지 남은 시간: ${remainedIntervalSec}${" / "}${nativeToHubIntervalSec}")
                .append(" 초 <<<")
                .toString()
            BuzzLog.d(logTag, message)
            return false
        } else {
            // save current time if interval is passed
            nativeToHubRepository.saveLastTriggeredTimeMillis(currentTimeMillis)
            return true
        }
    }

    suspend fun awaitNativeToHubIntervalSec(): Long {
        return remoteConfig.getNativeToHubIntervalSec().await()
    }

    suspend fun awaitNativeToHubEnabled(): Boolean {
        return remoteConfig.isNativeToHubEnabled().await()
    }

    internal suspend fun getNativeToHubRoutePath(): String {
        return remoteConfig.getNativeToHubRoutePath().await()
    }

    /**
     * Only the time gate saves a trigger time, so an ad that is disabled or has an excluded
     * revenue type never uses up the interval.
     */
    internal suspend fun isNativeToHubReady(nativeAd: NativeAd): Boolean {
        if (!awaitNativeToHubEnabled()) return false
        val revenueType = nativeAd.revenueType
        disabledRevenueTypes.forEach {
            if (revenueType?.equals(it, ignoreCase = true) == true) {
                val message = "[NTH] Disabled NTH Ads revenue Type : $revenueType"
                BuzzLog.d(logTag, message)
                return false
            }
        }
        return shouldTriggerNativeToHub(System.currentTimeMillis())
    }

    /**
     * Called on a click of the ad view: nativeToHubSuspendBlock opens the hub when native-to-hub is
     * ready for its ad and reports the click; its answer says whether the click goes on.
     */
    internal suspend fun trigger(nativeAdView: BuzzNativeAdView): Boolean {
        var clickIt = true
        nativeToHubSuspendBlock(nativeAdView) { clickIt = it }
        return clickIt
    }
}
