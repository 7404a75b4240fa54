/*
 * Keeps the native-to-hub last trigger time by reading and writing the lastTriggeredTime property
 * of an IntervalTracker, which defaults to CoreFactoryHolder.defaultIntervalTracker.
 */
package com.zenvitec.buzzad.benefit.nativead.infrastructure

import com.zenvitec.buzzad.benefit.nativead.domain.NativeToHubRepository

import rxplugins.CoreFactoryHolder

class NativeToHubRepositoryImpl(
    private val tracker: IntervalTracker = CoreFactoryHolder.defaultIntervalTracker,
) : NativeToHubRepository {

    override fun loadLastTriggeredTimeMillis(): Long =
        tracker.lastTriggeredTime

    override fun saveLastTriggeredTimeMillis(timestamp: Long) {
        tracker.lastTriggeredTime = timestamp
    }
}
