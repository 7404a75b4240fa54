/*
 * When native-to-hub last fired.
 */
package com.zenvitec.buzzad.benefit.nativead.domain

/**
 * Loads and saves the millisecond time of the last native-to-hub trigger.
 */
interface NativeToHubRepository {
    fun loadLastTriggeredTimeMillis(): Long
    fun saveLastTriggeredTimeMillis(timestamp: Long)
}
