/*
 * The ad events the layer logs and sends to the ad server: a request, a response or a failed
 * response, an impression and a click, each for one ad unit with its own id and time.
 */
package analytics.events

import ad.AdError2
import ad.AdInfo
import app.cynetia.AdUnit

sealed class AdEvent(val adUnit: AdUnit, val eventId: String, val createdAt: Long)

class AdRequestEvent(adUnit: AdUnit, eventId: String, createdAt: Long) : AdEvent(adUnit, eventId, createdAt)

class AdResponseEvent(adUnit: AdUnit, eventId: String, val response: AdInfo, createdAt: Long) :
    AdEvent(adUnit, eventId, createdAt)

class AdResponseErrorEvent(adUnit: AdUnit, eventId: String, val error: AdError2, createdAt: Long) :
    AdEvent(adUnit, eventId, createdAt)

class ImpressionEvent(adUnit: AdUnit, eventId: String, val details: AdInfo, createdAt: Long) :
    AdEvent(adUnit, eventId, createdAt)

class ClickEvent(adUnit: AdUnit, eventId: String, val details: AdInfo, createdAt: Long) :
    AdEvent(adUnit, eventId, createdAt)
