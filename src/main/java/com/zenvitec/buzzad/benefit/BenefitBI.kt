/*
 * BI of the benefit SDK: init makes the event tracker (events database named after the app id,
 * event server on the SDK's Retrofit, sending blocked under the families policy); trackEvent
 * records one event, and does nothing before init.
 */
package com.zenvitec.buzzad.benefit

import android.content.Context
import com.zenvitec.bi.BIConfig
import com.zenvitec.bi.NetworkBlocker
import com.zenvitec.bi.ParamsBuilder
import com.zenvitec.bi.internal.data.model.event.Event
import com.zenvitec.bi.internal.di.Injection
import com.zenvitec.bi.presentation.EventTracker
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitBaseComponent
import retrofit2.Retrofit

object BenefitBI {
    @Volatile
    private var eventTracker: EventTracker? = null

    @JvmStatic
    fun init(context: Context, appId: String, baseComponent: BuzzAdBenefitBaseComponent, retrofit: Retrofit) {
        val config = BIConfig(
            appId = appId,
            retrofit = retrofit,
            paramsBuilder = ParamsBuilder(version = "6.3.1"),
            // Looked up when a batch is about to go: init runs before the core has its user.
            networkBlocker = object : NetworkBlocker {
                override fun isBlocked(): Boolean = baseComponent.biFamiliesPolicyNetworkBlocker().isBlocked()
            },
        )
        eventTracker = Injection(context.applicationContext, appId, config).buildEventTracker()
    }

    @JvmStatic
    fun trackEvent(unit: Long?, category: String, eventName: String, attributes: Map<String, Any?>? = null) {
        eventTracker?.track(Event(unitId = unit, type = category, name = eventName, attributes = attributes))
    }
}
