/*
 * Records a user action: it becomes an Event for the current user, goes to the BI pipeline
 * (SendMelleNor, injected when BuzzBooster.init builds its component) and to the usage-event
 * pipeline (SendEvent of that component), and reaches the app's UserEventListeners. Page sessions
 * are measured from trackPageSessionStart to trackPageSessionEnd of the same page.
 */
package com.zenvitec.booster.internal.feature.userevent

import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.external.Page
import com.zenvitec.booster.external.UserEvent
import com.zenvitec.booster.internal.feature.event.domain.Event
import com.zenvitec.booster.internal.feature.mellenor.domain.SendMelleNor
import com.zenvitec.booster.internal.library.logger.BuzzLog
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

internal object UserEventTracker {
    private const val TAG = "UserEventTracker"

    @Inject
    lateinit var sendMelleNor: SendMelleNor

    private val pageSessionStarts = ConcurrentHashMap<Page, Long>()

    @JvmStatic
    @JvmOverloads
    fun track(type: UserEventType, values: Map<UserEventValueKey, Any> = emptyMap()) {
        val eventValues = values.entries.associate { it.key.value to it.value.toString() }
        if (::sendMelleNor.isInitialized) {
            val event = Event(BuzzBooster.getUser()?.userId, type.value, eventValues)
            sendMelleNor(event)
            // The component's usage-event repository is made on its first event, so a BuzzInsight
            // switched off before then keeps it from sending.
            BuzzBooster.buzzBoosterComponent.sendEvent().invoke(event)
        } else {
            BuzzLog.w(TAG, "not initialized, ${type.value} is not sent")
        }
        try {
            BuzzBooster.getInstance().dispatchUserEvent(UserEvent(type.value, eventValues))
        } catch (e: IllegalStateException) {
            BuzzLog.w(TAG, "no BuzzBooster instance for ${type.value}")
        }
    }

    @JvmStatic
    fun trackPageSessionStart(page: Page) {
        pageSessionStarts[page] = System.currentTimeMillis()
    }

    @JvmStatic
    fun trackPageSessionEnd(page: Page) {
        val start = pageSessionStarts.remove(page) ?: return
        track(
            UserEventType.PAGE_SESSION,
            mapOf(
                UserEventValueKey.PAGE_NAME to page.pageName,
                UserEventValueKey.DURATION_MILLIS to (System.currentTimeMillis() - start).toString(),
            ),
        )
    }
}
