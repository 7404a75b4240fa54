/*
 * BI events of the SDK as a whole.
 */
package com.zenvitec.buzzad.benefit.base.internal.bi_event

import com.zenvitec.buzzad.benefit.BenefitBI

/**
 * Both events carry no unit and go through BenefitBI.trackEvent, so they are dropped when
 * BenefitBI.init hasn't run.
 */
object GeneralEventTracker {
    fun trackEventTypeInitSdkNameAppOpen() {
        BenefitBI.trackEvent(unit = null, category = "init_sdk", eventName = "app_open")
    }

    fun trackEventTypeAppNameResume() {
        BenefitBI.trackEvent(unit = null, category = "app", eventName = "resume")
    }
}
