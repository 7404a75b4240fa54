/*
 * Source of the current date for the "not today" records; SystemClock reads the device clock.
 */
package com.zenvitec.entrypoint.presentation

import java.util.Date

interface Clock {
    fun getCurrentDate(): Date
}

class SystemClock : Clock {
    override fun getCurrentDate(): Date = Date()
}
