/*
 * Packs eleven unrelated zero-argument actions into one function object. The integer picks the
 * action, and the two untyped values are cast to whatever that action needs. The actions are:
 * building an enum serial descriptor, wiring view-attach, lifecycle and init-status callbacks, and
 * flattening VAST tracking data into VastTrackingEvents. The rest are a one-time startup that
 * reads manifest metadata and stored preferences before starting PlaytimeInitializer, and batched
 * upserts and deletes on the writable database of RewardRepository2. No work happens at
 * construction; everything runs on invoke, which returns a descriptor, a VastTrackingEvents or
 * Unit.
 */
package app.serialization.ushort

import ad.popup.AttachStateListener
import ads.banner.AttachImpressionListener
import app.backend2.AppActivityInterval
import app.backend2.DateUtils
import app.backend2.InitMode
import app.backend2.Log2
import app.backend2.PlaytimeInitializer
import app.backend2.PlaytimeServices
import app.backend2.ProcessNameHelper
import app.backend2.RewardRepository2
import app.backend2.SortableRecord
import app.backend2.TimerRegistry
import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import com.zenvitec.glide.AdSdkBridge
import com.moloco.sdk.internal.AttachedViewHandler
import com.moloco.sdk.publisher.MolocoInitStatus
import com.moloco.sdk.publisher.MolocoInitializationListener
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.EventStatus
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastAd
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastTrackingCollector
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastTrackingEvents
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.Creative
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.LinearCreative
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.NonLinearCreative
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VideoClicks
import io.adjoe.sdk.PlaytimeException
import io.adjoe.sdk.PlaytimeGender
import io.adjoe.sdk.PlaytimeOptions
import io.adjoe.sdk.PlaytimeUserProfile
import io.adjoe.sdk.internal.StartupInitializer
import java.util.Date
import java.util.concurrent.ConcurrentSkipListSet
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import startup.InitState
import startup.ManifestMetadata

/**
 * taskId selects the branch in invoke. Each branch casts target and payload to its own expected
 * types, so a mismatched pair throws ClassCastException when invoked. Any taskId outside 0 to 10
 * takes the final branch.
 */
internal class InitTask(val taskId: Int, val target: Any?, val payload: Any?) : Lambda<Any?>(0), () -> Any? {
    /**
     * Builds a taskId 10 task, which deletes the given package names from AppList.
     */
    constructor(p0: RewardRepository2, p1: Set<*>) : this(10, p0, p1)

    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    override fun invoke(): Any? = when (taskId) {
        // payload is the serial name. Elements are added in enum declaration order, none optional,
        // before anything can call getElementDescriptor, whose lazy array reads these names.
        0 -> {
            val serializer = target as EnumSerializer
            val values = serializer.values as Array<Enum<*>>
            val descriptor: PluginGeneratedSerialDescriptor = EnumSerialDescriptor(payload as String, values.size)
            for (value in values) descriptor.addElement(value.name, false)
            descriptor
        }
        1 -> {
            val layout = target as FrameLayout
            val attachedToWindow = layout.isAttachedToWindow
            val handler = payload as AttachedViewHandler
            // If the layout is already attached, the handler runs immediately. Otherwise an
            // AttachImpressionListener is registered so the handler runs when the layout attaches.
            if (attachedToWindow) AttachedViewHandler.onAttached(handler, layout)
            else layout.addOnAttachStateChangeListener(AttachImpressionListener(layout, handler, layout, 1))
            Unit
        }
        2 -> {
            (target as MolocoInitializationListener).onMolocoInitializationStatus(payload as MolocoInitStatus)
            Unit
        }
        3 -> {
            (target as View).removeOnAttachStateChangeListener(payload as AttachStateListener)
            Unit
        }
        4 -> {
            (target as Lifecycle).removeObserver(payload as EventStatus)
            Unit
        }
        5 -> {
            (target as (String) -> Any?).invoke(payload as String)
            Unit
        }
        6 -> {
            target as VastTrackingCollector

            // Creative types, click-through URLs and click trackings are flattened across all
            // groups. Progress and nonlinear tracking events stay grouped per creative group.
            val creativeList = ArrayList<Any?>()
            val vastClickTrackings = ArrayList<Any?>()
            val vastAdParamList = ArrayList<Any?>()
            val adProgressGroups = ArrayList<List<Any?>>()
            val nonLinearGroups = ArrayList<List<Any?>>()

            // A null ad skips the loop, giving a VastTrackingEvents whose lists are all empty.
            val vastAd = payload as VastAd?
            if (vastAd != null) {
                // Each creative group adds exactly one list to both adProgressGroups and
                // nonLinearGroups, even an empty one, so both match creativeGroups in length and
                // index. Take one group with a linear creative having 3 progress events and one
                // with only a nonlinear creative having 2 events. The result is [[3 events], []]
                // and [[], [2 events]].
                for (group in vastAd.creativeGroups) {
                    val adProgressList = ArrayList<Any?>()
                    val nonLinearList = ArrayList<Any?>()
                    // only creatives without an id are collected
                    val creatives = (group as List<Creative>).filter { it.id.isNullOrBlank() }
                    for (creative in creatives) {
                        when (val content = creative.content) {
                            is LinearCreative -> {
                                val linear = content.linear
                                creativeList.addAll(linear.creativeType)
                                // A linear creative without videoClicks adds no click data but
                                // still adds its creative types and progress events.
                                linear.videoClicks?.let {
                                    vastClickTrackings.addAll(it.clickThroughUrl)
                                    vastAdParamList.addAll(it.clickTrackings)
                                }
                                adProgressList.addAll(linear.progressEvents)
                            }

                            is NonLinearCreative ->
                                nonLinearList.addAll(content.trackingEvents)
                        }
                    }
                    adProgressGroups.add(adProgressList)
                    nonLinearGroups.add(nonLinearList)
                }
            }

            // The click-through URLs and click trackings fill the second and third VideoClicks
            // arguments; the first is null.
            VastTrackingEvents(creativeList, VideoClicks(null, vastClickTrackings, vastAdParamList), adProgressGroups, nonLinearGroups)
        }
        7 -> {
            // Runs only while InitState.initialized is false; otherwise invoking this task does
            // nothing and returns Unit.
            if (!InitState.initialized) {
                target as StartupInitializer
                val context = payload as Context
                // If the hash is missing or empty, only an error is logged and no initialization
                // starts.
                val sdkHash = ManifestMetadata.read(context, "io.adjoe.sdk.Playtime.SDK_HASH")
                if (sdkHash != null && sdkHash.isNotEmpty()) {
                    Log2.debug("StartupInitializer", "SDK Hash: $sdkHash")
                    val options = PlaytimeOptions()
                    // The user id, gender and birthday below all come from this one preference
                    // store.
                    val store = PlaytimeServices.preferenceStore.value
                    val preferences = store.sharedPreferences()
                    val userId: String? = try {
                        val kotlinClass: KClass<*> = String::class
                        // kotlinClass is fixed to String::class, so the value is read with
                        // getString under key g, defaulting to an empty string. If g holds a
                        // non-string value, getString throws ClassCastException and the catch
                        // yields an empty string.
                        when (kotlinClass) {
                            String::class -> preferences.getString("g", "")
                            Int::class -> preferences.getInt("g", -1) as String
                            Boolean::class -> preferences.getBoolean("g", false) as String
                            Float::class -> preferences.getFloat("g", -1.0f) as String
                            Long::class -> preferences.getLong("g", -1L) as String
                            else -> {
                                if (kotlinClass != Set::class) {
                                    throw IllegalArgumentException("Unsupported type: " + String::class.simpleName)
                                }
                                val defaultSet = ("" as Any) as? Set<String>
                                ConcurrentSkipListSet(preferences.getStringSet("g", defaultSet ?: emptySet())) as String
                            }
                        }
                    } catch (e: ClassCastException) {
                        e.printStackTrace()
                        ""
                    }
                    // An empty user id is still passed to setUserId; only null is skipped.
                    if (userId != null) options.setUserId(userId)

                    val preferences1 = store.sharedPreferences()
                    val genderValue: String? = try {
                        val kotlinClass: KClass<*> = String::class
                        // Read the same way as the user id, under key bb, with an empty string as
                        // default and on type mismatch.
                        when (kotlinClass) {
                            String::class -> preferences1.getString("bb", "")
                            Int::class -> preferences1.getInt("bb", -1) as String
                            Boolean::class -> preferences1.getBoolean("bb", false) as String
                            Float::class -> preferences1.getFloat("bb", -1.0f) as String
                            Long::class -> preferences1.getLong("bb", -1L) as String
                            else -> {
                                if (kotlinClass != Set::class) {
                                    throw IllegalArgumentException("Unsupported type: " + String::class.simpleName)
                                }
                                val defaultSet = ("" as Any) as? Set<String>
                                ConcurrentSkipListSet(preferences1.getStringSet("bb", defaultSet ?: emptySet())) as String
                            }
                        }
                    } catch (e: ClassCastException) {
                        e.printStackTrace()
                        ""
                    }

                    val preferences2 = store.sharedPreferences()
                    val birthdayValue: String? = try {
                        val kotlinClass: KClass<*> = String::class
                        // Read the same way again, under key bc.
                        when (kotlinClass) {
                            String::class -> preferences2.getString("bc", "")
                            Int::class -> preferences2.getInt("bc", -1) as String
                            Boolean::class -> preferences2.getBoolean("bc", false) as String
                            Float::class -> preferences2.getFloat("bc", -1.0f) as String
                            Long::class -> preferences2.getLong("bc", -1L) as String
                            else -> {
                                if (kotlinClass != Set::class) {
                                    throw IllegalArgumentException("Unsupported type: " + String::class.simpleName)
                                }
                                val defaultSet = ("" as Any) as? Set<String>
                                ConcurrentSkipListSet(preferences2.getStringSet("bc", defaultSet ?: emptySet())) as String
                            }
                        }
                    } catch (e: ClassCastException) {
                        e.printStackTrace()
                        ""
                    }

                    // Empty strings count as absent. A gender is produced only from a non-empty
                    // value through getGenderFromBackendResponse, and a date only from a non-empty
                    // value through DateUtils.parseDate.
                    val gender: PlaytimeGender? = genderValue?.takeIf { it.isNotEmpty() }
                        ?.let { PlaytimeUserProfile.getGenderFromBackendResponse(it) }
                    val date: Date? = birthdayValue?.takeIf { it.isNotEmpty() }?.let { DateUtils.parseDate(it) }
                    // With neither gender nor date the profile is null; otherwise either field may
                    // still be null alone.
                    options.setUserProfile(if (gender == null && date == null) null else PlaytimeUserProfile(gender, date))
                    // ManifestMetadata.read can return null, so the wrapper may be null when the
                    // manifest has no wrapper entry.
                    options.setWrapper(ManifestMetadata.read(context, "wrapper"))
                    Log2.debug("StartupInitializer", "Wrapper: " + options.wrapper)
                    val listener = AdSdkBridge(28)
                    // If another initialization is in progress, only an error is logged and the
                    // listener is never called.
                    if (InitState.initializing) Log2.error("Already initializing.")
                    else if (sdkHash.isEmpty())
                        listener.onInitialisationError(PlaytimeException("sdk hash is empty"))
                    else {
                        val initMode = InitMode.INIT
                        // The timer starts before services, logging and the process helper are set
                        // up. On the non-main-process path it is stopped again before the listener
                        // receives its error.
                        TimerRegistry.start()
                        PlaytimeServices.initialize(context)
                        Log2.initialize(context)
                        // The helper is initialized with the package name before isMainProcess is
                        // queried.
                        ProcessNameHelper.initialize(context, context.packageName)
                        if (!ProcessNameHelper.isMainProcess()) {
                            Log2.error("Init() Method should only run on the main process")
                            TimerRegistry.stop()
                            listener.onInitialisationError(PlaytimeException("init() method should only run on the main process. Please check documentation on adding processName to Adjoe.Options."))
                        } else {
                            // The listener is stored in InitState before PlaytimeInitializer runs,
                            // so it is already in place during initialize.
                            InitState.listener = listener
                            val initStore = PlaytimeServices.preferenceStore.value
                            PlaytimeInitializer(context, initStore, true).initialize(sdkHash, options)
                        }
                    }
                } else {
                    Log2.error("Please provide the sdk_hash value in your manifest")
                }
            }
            Unit
        }
        // Upserts app activity intervals inside one transaction. Every row is inserted with
        // conflicts ignored, and a -1 result means no row was inserted. Rows commit together when
        // setTransactionSuccessful precedes endTransaction.
        8 -> with((target as RewardRepository2).database().writableDatabase) {
            beginTransaction()
            for (appActivityLog in (payload as List<AppActivityInterval>)) {
                val appActivityLogValues = ContentValues().apply {
                    put("package_name", appActivityLog.packageName)
                    put("start", appActivityLog.start)
                    put("stop", appActivityLog.stop)
                    put("is_partner_app", appActivityLog.isPartnerApp)
                    put("is_sending", appActivityLog.isSending)
                    put("transaction_id", appActivityLog.transactionId)
                    put("updated_at", appActivityLog.updatedAt)
                }

                // Say an interval for package p starting at 1000 already exists. The insert
                // returns -1, so update rewrites the row matched by package_name p and start
                // "1000".
                if (insertWithOnConflict("AppActivityLog", null, appActivityLogValues, SQLiteDatabase.CONFLICT_IGNORE) == -1L) {
                    update(
                        "AppActivityLog", appActivityLogValues,
                        "package_name = ? AND start = ?",
                        arrayOf(appActivityLog.packageName, appActivityLog.start.toString()))
                }
            }
            setTransactionSuccessful()
            endTransaction()
            Unit
        }
        9 ->
            with((target as RewardRepository2).database().writableDatabase) {
                beginTransaction()
                for (rewardLevel in (payload as ArrayList<SortableRecord>)) {
                    val rewardLevelValues = ContentValues().apply {
                        put("level", rewardLevel.level)
                        put("package_name", rewardLevel.packageName)
                        put("seconds", rewardLevel.seconds)
                        put("value", rewardLevel.value)
                        put("currency", rewardLevel.currency)
                    }
                    if (insertWithOnConflict("RewardLevel", null, rewardLevelValues, SQLiteDatabase.CONFLICT_IGNORE) == -1L) {
                        update("RewardLevel", rewardLevelValues,
                            "package_name = ? AND level = ?",
                            arrayOf(rewardLevel.packageName, rewardLevel.level.toString()))
                    }
                }
                setTransactionSuccessful()
                endTransaction()
                Unit
            }
        10 ->
            with((target as RewardRepository2).database().writableDatabase) {
                val packageNames = payload as Set<String>
                // Uses one placeholder per name, so the set {a, b} gives package_name IN (?,?)
                // with arguments a and b, and each matching AppList row is deleted.
                delete(
                    "AppList",
                    "package_name IN (" + packageNames.joinToString(separator = ",", transform = { "?" }) + ")",
                    packageNames.toTypedArray()
                )
                Unit
            }
        else ->
            with((target as RewardRepository2).database().writableDatabase) {
                for (entry in (payload as HashMap<String, Any?>)) {
                    val partnerAppValues = ContentValues(2).apply {
                        put("package_name", entry.key)
                        put("image_data", entry.value as ByteArray)
                    }
                    beginTransaction()
                    if (insertWithOnConflict("PartnerAppIcon", null, partnerAppValues, SQLiteDatabase.CONFLICT_IGNORE) == -1L) {
                        update("PartnerAppIcon", partnerAppValues,
                            "package_name = ?",
                            arrayOf(entry.key))
                    }
                    setTransactionSuccessful()
                    endTransaction()
                }
                Unit
            }
    }
}
