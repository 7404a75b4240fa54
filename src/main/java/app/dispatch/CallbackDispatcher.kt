/*
 * Routes single-method callbacks to different targets by an integer tag, so one class can act as a
 * value consumer, value mapper, guarded section and activity-result callback. Each call casts the
 * stored target to the type its tag implies and forwards to it. The execute tags run database work
 * on a LocalEventStore inside one transaction each, committing only after every statement
 * succeeds. updateSession refreshes device and session identifiers for an AdBannerView and loads a
 * request into its web view. Tag and target are fixed at construction, so a tag paired with a
 * target of another type fails with a ClassCastException on its first call.
 */
package app.dispatch

import adrequest.AdRequestParams
import app.util2.ContextUtils
import android.content.SharedPreferences
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.ad.AdBannerView
import broadcast.SessionEventFunction
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubFragment
import com.zenvitec.lib.unit.data.UnitRepositoryImpl
import functions.ValueConsumer
import functions.ValueMapper
import listdata.ListDtoConverter
import listing.ListItemHandler
import listing.ListStateHandler
import messaging.MessageDisplayHandler
import messaging.MessageLoader
import messaging.MessageSource
import metrics.MetricsBuilder
import pointui.PointUpdateHandler
import reporting.DropReason
import scheduling.MetricsUploader
import scheduling.StartupScheduler
import steps.ClickRequestFunction
import steps.DroppedEventRowReader
import steps.FallbackFunction
import steps.ResultMappingFunction
import storage.LocalEventStore
import sync.GuardedSection
import transport.DeliveryContext
import unitdata.UnitResponseMapper
import java.io.File
import java.io.FileOutputStream
import java.io.RandomAccessFile
import java.util.Objects
import java.util.UUID

class CallbackDispatcher : ValueConsumer, ValueMapper, GuardedSection, ActivityResultCallback<ActivityResult> {
    /**
     * Selects the branch in accept, apply and execute; a tag not listed there falls to that
     * method's else branch.
     */
    public val tag: Int
    /**
     * Receives every call; its real type must match what the tag's branch casts it to.
     */
    public val target: Any

    override fun onActivityResult(result: ActivityResult) {
        val target = this.target as BuzzBenefitHubFragment
        // The fragment parks a continuation before launching for a result; resuming it hands the
        // result back to the suspended caller.
        val cont = target.activityResultContinuation
        if (cont != null) cont.resumeWith(Result.success(result))
        // Cleared after resuming so a later callback finds null and cannot resume the same
        // continuation twice.
        target.activityResultContinuation = null
    }

    // Forwards the value to the handler selected by tag.
    override fun accept(t: Any?) {
        val target = this.target
        when (this.tag) {
            // Only this branch casts the value, to Boolean; a null or non-Boolean value throws
            // here.
            0 -> (target as GifticonLoadHandler).invoke(t as Boolean)
            1 -> (target as com.zenvitec.booster.internal.feature.gifticon.presentation.e).invoke(t)
            2 -> (target as com.zenvitec.booster.internal.feature.gifticon.presentation.f).invoke(t)
            3 -> (target as com.zenvitec.booster.internal.feature.gifticon.presentation.c_2).invoke(t)
            4 -> (target as com.zenvitec.booster.internal.feature.gifticon.presentation.d_2).invoke(t)
            10 -> (target as MessageDisplayHandler).invoke(t)
            12 -> (target as com.zenvitec.booster.internal.feature.inappmessage.presentation.a_2).invoke(t)
            15 -> (target as com.zenvitec.booster.internal.feature.list.presentation.b_2).invoke(t)
            16 -> (target as com.zenvitec.booster.internal.feature.list.presentation.c_2).invoke(t)
            17 -> (target as SessionEventFunction).invoke(t)
            19 -> (target as ListItemHandler).invoke(t)
            20 -> (target as ListStateHandler).invoke(t)
            27 -> (target as ResultMappingFunction).invoke(t)
            else -> (target as PointUpdateHandler).invoke(t)
        }
    }

    // Maps the value with the function selected by tag.
    override fun apply(`object`: Any?): Any? {
        val target = this.target
        return when (this.tag) {
            5 -> (target as ClickRequestFunction).invoke(`object`)
            6 -> (target as ResultMappingFunction).invoke(`object`)
            7 -> (target as FallbackFunction).invoke(`object`)
            // Tag 9 passes both target and value to a static function instead of invoking the
            // target.
            9 -> UnitRepositoryImpl.a(target as UnitResponseMapper, `object`)
            11 -> (target as MessageLoader).invoke(`object`)
            13 -> MessageLoader.load(target as MessageSource, `object`)
            14 -> (target as ListDtoConverter).invoke(`object`)
            18 -> (target as ResultMappingFunction).invoke(`object`)
            else -> (target as SessionEventFunction).invoke(`object`)
        }
    }

    override fun execute(): Any? {
        val target = this.target
        return when (this.tag) {
            21 -> {
                // Clears the dropped-event counters and records the upload time together, so
                // either both changes land or neither does.
                val store = (target as MetricsUploader).eventStore as LocalEventStore
                val db = store.getDatabase()
                db.beginTransaction()
                try {
                    db.compileStatement("DELETE FROM log_event_dropped").execute()
                    // The current clock time is joined into the SQL text, not bound as an
                    // argument.
                    db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime())
                        .execute()
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
                null
            }

            22 -> {
                val store = target as LocalEventStore
                // The builder starts with an empty entry list and no window or storage; the row
                // reader fills it while walking the cursor.
                val builder = MetricsBuilder(1, false)
                builder.window = null
                builder.entries = ArrayList<Any?>()
                builder.storage = null
                builder.namespace = ""
                val hashMap = HashMap<Any?, Any?>()
                val db = store.getDatabase()
                db.beginTransaction()
                val result = try {
                    // Every dropped-event row is read inside the transaction; the reader's result
                    // becomes the return value of execute.
                    val report = LocalEventStore.tryWithCursor(
                        db.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>()
                        ),
                        DroppedEventRowReader(store, 4, hashMap, builder)
                    )
                    db.setTransactionSuccessful()
                    report
                } finally {
                    db.endTransaction()
                }
                result
            }

            23 -> {
                val store = target as LocalEventStore
                // Events older than the cleanup age are expired; for example a clock time of
                // 1,000,000 ms and a cleanup age of 400,000 ms give a cutoff of 600,000, so rows
                // with timestamp_ms below 600,000 go.
                val cutoff = store.clock.getTime() - store.config.cleanupAgeMs
                val db = store.getDatabase()
                db.beginTransaction()
                val delete = try {
                    val arrayOf: Array<String> = arrayOf(cutoff.toString())
                    val rawQuery = db.rawQuery(
                        "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                        arrayOf
                    )
                    // Old events are counted per transport and recorded as MESSAGE_TOO_OLD before
                    // they are deleted, and the same transaction covers both, so the recorded
                    // counts match the rows removed.
                    try {
                        while (rawQuery.moveToNext()) {
                            val i = rawQuery.getInt(0)
                            val transportName = rawQuery.getString(1)
                            store.recordDroppedCount(i, DropReason.MESSAGE_TOO_OLD, transportName)
                        }
                    } finally {
                        rawQuery.close()
                    }
                    // Uses the same cutoff argument array as the count query; the number of
                    // deleted rows is returned.
                    val deleted = db.delete("events", "timestamp_ms < ?", arrayOf)
                    db.setTransactionSuccessful()
                    deleted
                } finally {
                    db.endTransaction()
                }
                delete
            }

            else -> {
                // Any tag other than 21, 22 and 23 reaches this branch when execute is called.
                val scheduler = target as StartupScheduler
                val db = (scheduler.store as LocalEventStore).getDatabase()
                db.beginTransaction()
                val list = try {
                    // Only transport contexts that still have at least one event are selected;
                    // MappingHandler(17) turns each row into a DeliveryContext.
                    val contexts = LocalEventStore.tryWithCursor(
                        db.rawQuery(
                            "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                            arrayOf<String>()
                        ),
                        MappingHandler(17)
                    ) as List<*>
                    db.setTransactionSuccessful()
                    contexts
                } finally {
                    db.endTransaction()
                }
                // Scheduling happens after the transaction has ended, so the database is not held
                // while each context is handed to the scheduler.
                for (t in list) {
                    scheduler.scheduler.schedule(t as DeliveryContext, 1, false)
                }
                null
            }
        }
    }

    public fun updateSession(s: String?, isExpired: Boolean) {
        val adBannerView = this.target as AdBannerView
        // An expired session clears the device id; otherwise the new value s is kept.
        ContextUtils.deviceId = if (isExpired) "" else s
        val context = adBannerView.context
        var value: String? = ""
        try {
            // Any exception while reading preferences is dropped and leaves the value at its empty
            // default.
            val sharedPreferences: SharedPreferences? = context.getSharedPreferences("AdManData", 0)
            value = if (sharedPreferences == null) "" else sharedPreferences.getString("sid", "")
        } catch (e: Exception) {
        }
        ContextUtils.sessionId = value
        val context2 = adBannerView.context
        var value2: String? = ""
        try {
            val sharedPreferences2: SharedPreferences? = context2.getSharedPreferences("AdManData", 0)
            value2 = if (sharedPreferences2 == null) "" else sharedPreferences2.getString("did", "")
        } catch (e2: Exception) {
        }
        // The stored device id is read and compared before saveIds runs, so the flag reports
        // whether the id in use differs from the stored one.
        val deviceChanged = ContextUtils.deviceId != value2
        val deviceId = ContextUtils.deviceId
        val sessionId = ContextUtils.sessionId
        AdRequestParams.saveIds(adBannerView.context, deviceId, sessionId)
        if (adBannerView.webView != null) {
            val filesContext = adBannerView.context
            var installationId: String? = null
            // Reads the per-install identifier, creating it on first use.
            synchronized(AdRequestParams::class.java) {
                Objects.toString(filesContext.filesDir)
                installationId = AdRequestParams.installationId
                if (installationId == null) {
                    val file = File(filesContext.filesDir, "INSTALLATION")
                    try {
                        // A random UUID is written only when the file is missing; the whole file
                        // is then read back, so an existing identifier is never replaced.
                        if (!file.exists()) {
                            val stream = FileOutputStream(file)
                            try {
                                stream.write(UUID.randomUUID().toString().toByteArray())
                            } finally {
                                stream.close()
                            }
                        }
                        val input = RandomAccessFile(file, "r")
                        val bytes = try {
                            val buffer = ByteArray(input.length().toInt())
                            input.readFully(buffer)
                            buffer
                        } finally {
                            input.close()
                        }
                        installationId = String(bytes)
                        AdRequestParams.installationId = installationId
                    } catch (e: Exception) {
                        // Any I/O failure here is rethrown unchecked and ends updateSession.
                        throw RuntimeException(e)
                    }
                }
            }
            try {
                // Each array pairs a field name with its value: the built parameters under "param"
                // and the body under "body".
                val strArr = arrayOf("param", adBannerView.requestBuilder.buildParams())
                val strArr2 = arrayOf(
                    "body",
                    adBannerView.requestBuilder.buildBody(
                        ContextUtils.deviceId,
                        ContextUtils.sessionId,
                        installationId,
                        deviceChanged
                    )
                )
                adBannerView.webView?.loadRequest(
                    strArr,
                    strArr2,
                    adBannerView.callback,
                    ContextUtils.deviceId,
                    installationId,
                    adBannerView.handler
                )
            } catch (e3: Exception) {
            }
        } else {
            // Without a web view the callback gets an error result with code "499" instead of a
            // request.
            adBannerView.sendResult(adBannerView, adBannerView.callback, "error", "499", "webview is null")
        }
    }

    public constructor(target: Any, tag: Int) {
        this.tag = tag
        this.target = target
    }

    /**
     * The request parameters are not stored; this constructor only fixes tag 25 with the banner as
     * target.
     */
    public constructor(banner: AdBannerView, params: AdRequestParams) : this(banner, 25)
}
