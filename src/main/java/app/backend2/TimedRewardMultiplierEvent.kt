/*
 * An immutable value that holds a timed reward multiplier event's factor, levels, status,
 * timestamps and count of used levels.
 */
package app.backend2

import java.util.Date

internal data class TimedRewardMultiplierEvent(
    val eventName: String,
    val multiplierFactorPercentage: Int,
    val multiplierLevels: Int,
    val description: String,
    val status: EventStatus?,
    val activatedAt: Date?,
    val lastUsedAt: Date?,
    val usedLevels: Int
)
