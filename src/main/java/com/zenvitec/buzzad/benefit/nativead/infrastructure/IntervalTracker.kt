/*
 * Remembers, for the life of the process, when an interval-limited feature last fired (0 = never).
 */
package com.zenvitec.buzzad.benefit.nativead.infrastructure

class IntervalTracker {
    @Volatile
    var lastTriggeredTime: Long = 0L
}
