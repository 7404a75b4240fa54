/*
 * Keeps a table of ad event logs bounded through the DAO and packages pending events with device,
 * country, mediation-platform and SDK details into an AdEventsDto. trimOldEvents caps the table at
 * a higher limit. On error, trimOldEvents falls back to clearEventLogs, which cuts the table
 * further or empties it, and uploadEvents falls back to trimOldEvents. enqueueAdEvent forwards
 * ad events to lockedAdEventFlush on the main thread once the repository is initialized.
 */
package analytics.events

import app.events.lockedAdEventFlush
import app.restart.SdkInitCoroutine
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.gson.GsonBuilder
import droom.daro.core.data.database.AdEventLogDao
import droom.daro.core.data.network.DaroService
import droom.daro.core.data.network.model.AdEventDto
import droom.daro.core.data.network.model.AdEventsDto
import droom.daro.core.data.network.model.DeviceDto
import droom.daro.core.event.model.EventPayloadDtoTypeAdapterFactory
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import android.app.Application
import service.DaroServiceHolder

object AdEventRepository {

    /**
     * These lateinit fields must be assigned before buildAdEvents or the DAO methods run,
     * otherwise access throws UninitializedPropertyAccessException.
     */
    lateinit var application: Application
    internal lateinit var adEventLogDao: AdEventLogDao
    val gson = GsonBuilder().registerTypeAdapterFactory(EventPayloadDtoTypeAdapterFactory()).create()
    val mutex = Mutex()
    lateinit var mediationPlatformName: String
    lateinit var sdkVersion: String

    var initialized = false

    /** The ad server's service, once the SDK has built it. */
    val apiService: DaroService? get() = DaroServiceHolder.daroService

    /** Sends the events left in the log by earlier runs. */
    suspend fun startLoadingEvents() = uploadEvents()

    suspend fun uploadEvents() {
        try {
            withContext(Dispatchers.IO) {
                // The oldest batch goes first and leaves the log only once the server took it.
                val oldest = adEventLogDao.getOldest(20)
                if (oldest.isNotEmpty()) {
                    val dtos = oldest.map { gson.fromJson(it.eventJson, AdEventDto::class.java) }
                    val built = buildAdEvents(ArrayList(dtos))
                    if (built is AdEventsDto && SdkInitCoroutine().sendEvents(built)) {
                        adEventLogDao.deleteByIds(oldest.map { it.id })
                    }
                }
            }
        } catch (_: Exception) {
            trimOldEvents()
        }
    }

    // Keeps the newest 500 events; drops everything if that fails or removes nothing
    suspend fun clearEventLogs() {
        try {
            if (adEventLogDao.deleteOldestKeeping(500) == 0) {
                adEventLogDao.deleteAll()
            }
        } catch (_: Exception) {
            try { adEventLogDao.deleteAll() } catch (_: Exception) {}
        }
    }

    // Caps the stored events at 800
    suspend fun trimOldEvents() {
        try {
            val count = adEventLogDao.getCount()
            // At 800 rows or fewer nothing is deleted; any exception, including one from getCount,
            // falls back to clearEventLogs, which keeps at most 500 rows.
            if (count > 800) {
                adEventLogDao.deleteOldestKeeping(800)
            }
        } catch (_: Exception) {
            clearEventLogs()
        }
    }

    suspend fun buildAdEvents(events: ArrayList<AdEventDto>): Any {
        // An empty list returns true without looking up the ad ID or building a DTO, so callers
        // get either true or an AdEventsDto.
        if (events.isEmpty()) return true

        val adId = try {
            // A failed advertising ID lookup, or a null id, becomes an empty string instead of
            // aborting the build.
            AdvertisingIdClient.getAdvertisingIdInfo(application).id.orEmpty()
        } catch (_: Exception) {
            ""
        }
        val androidId = Settings.Secure.getString(
            application.contentResolver,
            Settings.Secure.ANDROID_ID,
        )
        val device = DeviceDto(
            adId = adId,
            deviceId = androidId,
            os = "android",
            osVersion = Build.VERSION.RELEASE,
        )
        val telephonyManager = application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Falls back to the network country, then the default locale's country, when the SIM
        // reports none, then uppercases, so "kr" becomes "KR".
        val country = telephonyManager.simCountryIso
            .ifEmpty { telephonyManager.networkCountryIso }
            .ifEmpty { Locale.getDefault().country }
            .uppercase()
        val adEvents = AdEventsDto(
            events = events,
            device = device,
            country = country,
            mediationPlatform = mediationPlatformName,
            sdkVersion = sdkVersion,
        )
        return withContext(Dispatchers.IO) {
            adEvents
        }
    }

    fun enqueueAdEvent(event: AdEvent) {
        // Events passed before initialized is true are dropped without notice.
        if (!initialized) return
        // Each call launches on a fresh main-thread scope and does not wait for it, so this
        // returns before LockedAdEventFlush runs.
        MainScope().launch { lockedAdEventFlush(event) }
    }

    fun record(event: AdEvent) = enqueueAdEvent(event)
}
