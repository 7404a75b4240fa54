/*
 * Outcome of an ad's conversion (its reward request): success or failure, handed to one listener.
 */
package com.zenvitec.buzzad.benefit.presentation.common

class ConversionTracker {
    enum class ConversionEvent {
        Success,
        Failure,
    }

    fun interface OnConversionEventListener {
        fun onConversionEvent(conversionEvent: ConversionEvent)
    }
}
