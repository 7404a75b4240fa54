/*
 * Groups the free-standing helpers behind usage-based reward tracking. Initialisation,
 * trigger-worker scheduling and a preference-backed semaphore gate when usage is collected.
 * Collected usage flows through sendUsage: entries are stamped, narrowed by filterUsageEntries
 * against the partner-app tables, turned into a JSON body, and posted directly or after a Play
 * Integrity token is requested over a SHA-256 request hash. Other helpers verify and unpack a
 * downloaded bundle, fetch app icons for a reward toast, report click-throughs and pick the
 * foreground package. Shared state lives in PreferenceStore2 keys and the RewardRepository2
 * database, so several functions read flags another one writes.
 */
package app.backend2

import android.annotation.SuppressLint
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import app.ads.bridge2.RewardToastInfo
import app.ads.params.AdRequestParams2
import app.backend.Event2
import app.backend.EventSource
import app.backend.Request2
import app.callbacks.ClickCallback
import app.res.R
import app.runtime.UsageStatsComparator
import app.semaphore.Semaphore
import app.utils.ListUtils
import app.utils.StringHelper
import app.utils.InitState

import com.safedk.android.utils.Logger

import io.adjoe.protection.AdjoeProtectionException
import io.adjoe.sdk.PlaytimeException
import io.adjoe.sdk.PlaytimeInitialisationListener
import io.adjoe.sdk.PlaytimeOptions
import io.adjoe.sdk.internal.AdjoeActivity
import io.adjoe.sdk.internal.TriggerWorker
import io.adjoe.sdk.internal.d1

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.Locale
import java.util.TreeMap
import java.util.TreeSet
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

import org.json.JSONException
import org.json.JSONObject

/**
 * Schedules a single delayed TriggerWorker run from the main process only. The unique name with
 * KEEP means that while a "RUN_TRIGGER" request is still pending or running, later calls add
 * nothing.
 */
fun startTriggerWorker(context: Context?) {
    Log2.info("Playtime", "running trigger worker")
    if (!ProcessNameHelper.isMainProcess()) {
        Log2.debug("Playtime", "WorkManager can only be triggered on main process")
        return
    }
    try {
        // The first run waits 5 seconds, and each retry waits 10 seconds longer than the one
        // before under the linear backoff.
        val build: OneTimeWorkRequest = OneTimeWorkRequest.Builder(TriggerWorker::class.java)
            .addTag("TriggerWorker")
            .setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MILLISECONDS)
            .setInitialDelay(5L, TimeUnit.SECONDS)
            .build()
        // A null context fails the non-null assertion here, and the catch below logs it like any
        // other scheduling failure.
        WorkManager.getInstance(context!!).enqueueUniqueWork(
            "RUN_TRIGGER",
            ExistingWorkPolicy.KEEP,
            build
        )
    } catch (exception: Exception) {
        Log2.error("Playtime", "Unable to startTriggerWorker", exception)
    }
}

/**
 * Prefers the live launcher icon of an installed package. It falls back to the icon bytes cached
 * in the PartnerAppIcon table and returns null when neither source yields a bitmap.
 */
fun loadAppIcon(context: Context, packageName: String?): Bitmap? {
    val bitmap: Bitmap
    val repo: RewardRepository2
    return try {
        bitmap = drawableToBitmap(
            context.packageManager.getApplicationIcon(
                packageName
            )
        )
        bitmap
    } catch (e: PackageManager.NameNotFoundException) {
        // Fall back to the icon stored in the database
        repo = RewardRepository2.getInstance(context)
        // A null package name skips the table lookup entirely, and any query error is logged and
        // treated as no row.
        val iconData = packageName?.let { pkg ->
            try {
                repo.database.readableDatabase
                    .query(
                        "PartnerAppIcon",
                        arrayOf("image_data"),
                        "package_name = ?",
                        arrayOf(pkg),
                        null, null, null
                    )
                    .use { cursor ->
                        if (cursor != null && cursor.moveToNext()) cursor.getBlob(0) else null
                    }
            } catch (ex: Exception) {
                Log2.logException("SQLiteRepository", ex)
                null
            }
        }
        // BitmapFactory returns null for bytes it cannot decode, so both a missing row and
        // undecodable data end in null.
        if (iconData != null) {
            try {
                BitmapFactory.decodeByteArray(iconData, 0, iconData.size)
            } catch (ex: Exception) {
                null
            }
        } else null
    }
}

/**
 * Converts any drawable to a bitmap by rendering it into a fresh canvas. A BitmapDrawable
 * short-circuits and hands back its own bitmap object instead of a new one.
 */
fun drawableToBitmap(drawable: Drawable?): Bitmap {
    // Return existing bitmap if it's already a BitmapDrawable
    if (drawable is BitmapDrawable && drawable.bitmap != null) {
        return drawable.bitmap
    }
    // Drawables without intrinsic size, such as plain colour drawables that report -1, get a 1x1
    // bitmap. A 48x48 icon gets a 48x48 ARGB_8888 bitmap.
    val bitmap: Bitmap = if (drawable!!.intrinsicWidth > 0 && drawable.intrinsicHeight > 0) {
        // Create a bitmap from the drawable's intrinsic dimensions
        Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
    } else {
        // Fallback to a 1x1 pixel bitmap if intrinsic dimensions are invalid
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    }
    // Set the drawable bounds and draw it on the bitmap using a Canvas
    val canvas = Canvas(bitmap)
    // Bounds must be set before drawing, or the drawable paints into whatever bounds it already
    // had rather than filling the bitmap.
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas)
    return bitmap
}

/**
 * Joins every known partner package name into one string. Keys a and b give "a b ", with a
 * trailing space, and an empty table gives "".
 */
fun getPartnerPackageNames(context: Context?): String {
    val partners = RewardRepository2.getInstance(
        context!!
    ).allPartnerApps
    val builder = StringBuilder()
    for (`package` in partners.keys) {
        builder.append(`package`).append(" ")
    }
    return builder.toString()
}

/**
 * Formats only when arguments are passed, so a path containing a literal % is left untouched when
 * called without arguments. The result is always prefixed with the fixed backend host, and request
 * hashing in sendUsage strips that same prefix again.
 */
fun buildUrl(url: String, vararg args: Any?): String {
    var url = url
    if (args.isNotEmpty()) {
        url = String.format(url, *args)
    }

    return StringHelper.concat("https://prod.adjoe.zone", url)
}

/**
 * Lower-case hex with two digits per byte. Byte -1 masks to 0xFF and becomes "ff", and byte 10
 * becomes "a" padded to "0a". A null array gives "".
 */
fun bytesToHex(bytes: ByteArray?): String {
    if (bytes == null) {
        return ""
    }
    val hexString = java.lang.StringBuilder()
    for (b in bytes) {
        val hex =
            Integer.toHexString(b.toInt() and 0xFF)
        if (hex.length == 1) {
            hexString.append('0')
        }
        hexString.append(hex)
    }
    return hexString.toString()
}

/**
 * Gathers battery, network, emulator, screen, Android ID and package details into one
 * DeviceSnapshot.
 */
fun getDeviceInfo(context: Context): DeviceSnapshot {
    // Registering a null receiver for the sticky battery broadcast only returns the last broadcast
    // intent, so nothing needs unregistering.
    val batteryStatus = context.registerReceiver(
        null as BroadcastReceiver?,
        IntentFilter("android.intent.action.BATTERY_CHANGED")
    )
    val status = batteryStatus?.getIntExtra("status", -1) ?: -1
    // Statuses 2 and 5 are BatteryManager's charging and full values, so this flag is true while
    // plugged in and charging or full.
    val z = status == 2 || status == 5
    val level = batteryStatus?.getIntExtra("level", -1) ?: -1
    val scale = batteryStatus?.getIntExtra("scale", -1) ?: -1
    // The battery level as a percentage. Level 45 on scale 100 gives 45.0, and level 3 on scale 5
    // gives 60.0.
    val dff = (level * 100).toDouble() / scale

    val connectionType =
        DateUtils.getConnectionType(context)
    val adbGeneral: String = context.packageName
    var pInfo: PackageInfo? = null

    // Failure to read our own package info is swallowed, and the snapshot then carries a null
    // PackageInfo.
    try {
        pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
    } catch (e: Exception) {
    }

    val drawable = context.packageManager.getApplicationLabel(context.applicationInfo)

    val simulator = DateUtils.isEmulator()
    val sdkStore = PreferenceStore2.getInstance(context)
    val androidId: String? = Settings.Secure.getString(
        context.contentResolver,
        Settings.Secure.ANDROID_ID
    )
    val screenSize = DateUtils.getScreenSize(context)

    return DeviceSnapshot(
        sdkStore,
        dff,
        screenSize,
        z,
        connectionType,
        simulator,
        androidId,
        adbGeneral,
        drawable,
        pInfo
    )
}

fun resetSdkState() {
    InitPhase.INIT
    TimerRegistry.clearStartTime()
}

/**
 * Builds the reward toast view with both app icons, the amount and the currency, then posts it to
 * the main looper. Nothing is shown unless both icons load, and any failure is only logged.
 */
fun showRewardToast(context: Context, info: RewardToastInfo) {
    try {
        val partnerIcon = loadAppIcon(context, info.packageName)
        val publisherIcon = loadAppIcon(context, context.packageName)
        if (partnerIcon == null || publisherIcon == null) return

        @SuppressLint("InflateParams") val view: View = LayoutInflater.from(context)
            .inflate(R.layout.adjoe_sdk_reward_toast, null)
        try {
            // Tints the inflated background white with SRC_ATOP. A failure here is logged and the
            // toast still continues.
            view.background.setColorFilter(
                Color.parseColor("#FFFFFF"),
                PorterDuff.Mode.SRC_ATOP
            )
        } catch (e: Exception) {
            Log2.warn("Toaster", "Could not parse color #FFFFFF", e)
        }
        val rivPublisher = view.findViewById<ImageView>(R.id.publisher_icon_view)
        val circularBitmapDrawable: RoundedBitmapDrawable = RoundedBitmapDrawableFactory.create(
            context.getResources(), publisherIcon
        )
        circularBitmapDrawable.b()
        rivPublisher.setImageDrawable(circularBitmapDrawable)
        val rivPartner = view.findViewById<ImageView>(R.id.partner_icon_view)
        val cbdPartner: RoundedBitmapDrawable =
            RoundedBitmapDrawableFactory.create(context.getResources(), partnerIcon)
        cbdPartner.b()
        rivPartner.setImageDrawable(cbdPartner)
        val tvReward: TextView = view.findViewById(R.id.reward_amount_view)
        // The amount is shown with a leading plus sign, so an amount of 50 reads "+50".
        tvReward.text = String.format(Locale.getDefault(), "+%s", info.amount)
        val tvCurrency: TextView = view.findViewById(R.id.currency_view)
        tvCurrency.text = info.currency
        // The view is handed to the main-thread handler, so this function may be called from a
        // background thread.
        Handler(context.mainLooper).post(
            net.pubnative.lite.sdk.utils.a_2(
                11,
                context,
                view
            )
        )
    } catch (ex: Exception) {
        Log2.logException("Pokemon", ex)
    }
}

/**
 * Sends an error report tagged usage-collection, but only when the VerboseUsageLogging preference
 * equals "yes" exactly. A missing value or any other string suppresses the report.
 */
fun sendUsageErrorReport(context: Context, ex: Exception?, msg: String?) {
    try {
        // Skip reporting if verbose usage logging is not enabled
        if ("yes" != PreferenceStore2.getInstance(context)
                .getValue2("VerboseUsageLogging", String::class.java, null)
        ) {
            return
        }

        // The message is always set, while a throwable is attached only when one was passed.
        val report = ErrorReport("usage-collection")
        report.message = msg
        ex?.let { report.throwable = it }

        report.send()
    } catch (sendException: Exception) {
        Log2.warn("Playtime", "sendReport: Failed to send usage error report", sendException)
    }
}

/**
 * Entry point that validates input, starts timers and services, and hands off to
 * PlaytimeInitializer. The steps are ordered because process detection needs the package name set
 * first, and the main-process check must pass before the listener is stored or startup runs.
 */
fun initialise(
    context: Context,
    sdkHash: String,
    options: PlaytimeOptions = PlaytimeOptions(),
    initListener: PlaytimeInitialisationListener? = null
) {
    // A second call made while InitState.initializing is set returns without notifying its
    // listener.
    if (InitState.initializing) {
        Log2.warn("Already initializing.")
        return
    }

    // An empty hash is reported to the listener before any timer or service is touched.
    if (sdkHash.isEmpty()) {
        if (initListener != null) {
            initListener.onInitialisationError(PlaytimeException("sdk hash is empty"))
        }
        return
    }
    InitPhase.INIT
    // The start time recorded here is cleared again if the process check below fails.
    TimerRegistry.startTimer()

    // init all required services
    PlaytimeServices.init(context)

    Log2.init(context)
    // isMainProcess relies on the package name registered here, so this call must precede the
    // check.
    ProcessNameHelper.initPackageName(context, context.packageName)
    // Enforce: init() should only run from the main process
    if (!ProcessNameHelper.isMainProcess()) {
        Log2.warn("Init() Method should only run on the main process")
        TimerRegistry.clearStartTime()
        if (initListener != null) {
            initListener.onInitialisationError(PlaytimeException("init() method should only run on the main process. Please check documentation on adding processName to Adjoe.Options."))
        }
        return
    }
    // Only a non-null listener replaces InitState.listener, so passing null keeps any listener
    // stored earlier.
    if (initListener != null) {
        InitState.listener = initListener
    }
    val preferenceStore = PlaytimeServices.preferenceStore.value as PreferenceStore2
    val startupSequence =
        PlaytimeInitializer(context, preferenceStore, false)
    startupSequence.initialize(sdkHash, options)
}

/**
 * Prunes the usage set in place, keeping only valid intervals of installed offerwall partner apps
 * that lie wholly after the "bg" timestamp. Adjoining entries of the same package are also
 * dropped, their stop folded into the kept one. Kept entries are marked as partner-app usage.
 */
fun filterUsageEntries(context: Context, usage: TreeSet<app.backend2.AppActivityInterval>) {
    // With the default 0, every interval with positive start and stop passes the time check below.
    val usageTrackingStoppedSince: Long =
        PreferenceStore2.getInstance(context).getValue2("bg", Long::class.javaObjectType, 0L)

    var lastEntry: app.backend2.AppActivityInterval? = null
    val ai = usage.iterator()

    while (ai.hasNext()) {
        var log = false
        val entry: app.backend2.AppActivityInterval = ai.next()
        val pkg = entry.packageName
        if (entry.isValidInterval && isInstalledPartnerApp(
                context,
                pkg
            )
        ) {
            val tag: String = DateUtils.logTag
            var isOffer = false
            if (pkg == null) {
                Log2.warn(
                    tag,
                    "Context or package name is null in Util.isPLaytimeApp",
                    Exception("Package Name null OR context is null")
                )
                isOffer = true
            } else {
                val repositoryInstance = RewardRepository2.getInstance(context)
                val partnerApp: PartnerAppInfo? = repositoryInstance.findPartnerApp(pkg)

                if (partnerApp == null) {
                    Log2.warn(
                        tag,
                        StringHelper.concat(
                            "Partner App were Null, can't detect the campaign type for usage collection. Package name: ",
                            pkg
                        ),
                        PlaytimeException("Partner App null")
                    )
                    isOffer = false
                } else {
                    val type = partnerApp.type
                    if ("offerwall" == type) {
                        isOffer = true
                    }
                }
            }

            // Both ends must be strictly after the stored time. With "bg" at 1000, an entry from
            // 900 to 1500 is removed.
            if (isOffer && entry.start > usageTrackingStoppedSince && entry.stop > usageTrackingStoppedSince) {
                //Only send data for Partner Apps
                entry.isPartnerApp = true
                //Merge with the previous entry of the same package when this entry's stop
                //and that entry's start fall within the same second
                if (lastEntry != null && (entry.packageName == lastEntry.packageName) && ((entry.stop / 1000) == (lastEntry.start / 1000))) {
                    // The current entry is compared with the last kept one at whole-second
                    // precision. Last kept start 10500 ms and current stop 10900 ms both fall in
                    // second 10, so the current entry is removed, and the last kept entry takes
                    // over its stop where that ends later and stays the reference.
                    lastEntry.stop = maxOf(lastEntry.stop, entry.stop)
                    log = true
                }
                // Removal goes through the iterator, which is the only way to delete from the
                // TreeSet during this loop without a ConcurrentModificationException.
                if (log) {
                    ai.remove()
                }
                if (!log) {
                    lastEntry = entry
                }
            } else {
                // Entries that are not offerwall-type, or that touch the "bg" cutoff, are removed.
                ai.remove()
            }
        } else {
            // Invalid intervals and packages that are not installed partner apps with zero
            // post-install coins are removed.
            ai.remove()
        }
    }
}

/**
 * Posts a server-to-server click for a creative set, with the response going to a
 * ClickResponseHandler. A missing URL only sends an s2s_tracking error report and makes no
 * request.
 */
fun trackS2sClick(
    activity: AdjoeActivity,
    s2sClickUrl: String?,
    creativeSetUuid: String?,
    timestamp: String?
) {
    if (s2sClickUrl.isNullOrEmpty()) {
        val report = ErrorReport("s2s_tracking")
        report.message = "s2sClickUrl is missing"
        report.put("creativeSetUUID", creativeSetUuid)
        report.send()
        return
    }

    val handler = AdRequestParams2.ClickResponseHandler()
    val backendInstance = PlaytimeServices.backendInstance
    // JSONObject.put with a null value removes the key, so a null UUID or timestamp is simply
    // absent from the body.
    val body: JSONObject = JSONObject().apply {
        put("CreativeSetUUID", creativeSetUuid)
        put("Timestamp", timestamp)
    }
    backendInstance.postRequest(
        Request2(
            s2sClickUrl,
            backendInstance.getRequestHeaders(activity),
            null,
            body.toString()
        ),
        true,
        handler
    )
}

/**
 * Same as trackS2sClick, but the response handler also receives the caller's callback and the
 * creative set UUID.
 */
fun trackS2sClickWithCallback(
    activity: AdjoeActivity,
    s2sClickUrl: String?,
    creativeSetUuid: String?,
    timestamp: String?,
    callback: ClickCallback
) {
    if (s2sClickUrl.isNullOrEmpty()) {
        val report = ErrorReport("s2s_tracking")
        report.message = "s2sClickUrl is missing"
        report.put("creativeSetUUID", creativeSetUuid)
        report.send()
        return
    }

    val backendInstance = PlaytimeServices.backendInstance
    val body: JSONObject = JSONObject().apply {
        put("CreativeSetUUID", creativeSetUuid)
        put("Timestamp", timestamp)
    }
    val handler = AdRequestParams2.CallbackClickResponseHandler(callback, creativeSetUuid)
    backendInstance.postRequest(
        Request2(
            s2sClickUrl,
            backendInstance.getRequestHeaders(activity),
            null,
            body.toString()
        ),
        true,
        handler
    )
}

/**
 * Writes one entry of an open zip stream under bundleDirectory. Entries resolving outside it are
 * skipped, directories are created, and files are recreated and filled. bundleDirectory must
 * already be canonical for the prefix test to work.
 */
fun extractZipEntry(
    bundleDirectory: String,
    buffer: ByteArray,
    zipInputStream: ZipInputStream,
    zipEntry: ZipEntry
) {
    val newFile = File(bundleDirectory, zipEntry.name)
    var fos: FileOutputStream? = null
    var len: Int
    try {
        // An entry named "../x" canonicalises to the parent of the bundle directory, fails the
        // prefix test below and is skipped.
        val canonicalPath: String = newFile.canonicalPath
        // Skip entries that would end up outside the bundle directory (zip slip)
        if (!canonicalPath.startsWith(bundleDirectory + File.separator)) {
            Log2.debug(
                "AdjoeBackend",
                ("Zip entry " + zipEntry
                        + " would not be extracted inside the bundle directory, thus skipping it (bundleDirectory = "
                        + bundleDirectory + ", canonicalPath = " + canonicalPath + ").")
            )
            return
        }
        // mkdir creates a single level only, so nested directories rely on their parents appearing
        // earlier in the archive.
        if (zipEntry.isDirectory) {
            Log2.debug("AdjoeBackend", "Creating directory $newFile")
            val created: Boolean = newFile.mkdir()
            Log2.debug("AdjoeBackend", "unzipBundle: is directory created: $created")
            return
        }
        Log2.debug("AdjoeBackend", "Recreating file $newFile")

        // Deleting first ensures leftover content from an earlier unzip is discarded.
        // createNewFile throws IOException when a parent directory is missing, and that propagates
        // to the caller.
        val deleted: Boolean = newFile.delete()
        val created = newFile.createNewFile()
        Log2.debug("AdjoeBackend", "unzipBundle: file deleted: $deleted")
        Log2.debug("AdjoeBackend", "unzipBundle: file created: $created")

        // Copies until the entry's stream reports -1, which marks the end of the current entry
        // rather than of the archive.
        fos = FileOutputStream(newFile)
        while ((zipInputStream.read(buffer).also { len = it }) != -1) {
            fos.write(buffer, 0, len)
        }
        Log2.debug("AdjoeBackend", "Unzipped entry $zipEntry")
    } catch (e: SecurityException) {
        Log2.warn(
            "AdjoeBackend",
            ("Could not get canonical path for " + newFile
                    + " (bundleDirectory = " + bundleDirectory
                    + ", zipEntry.getName() = " + zipEntry.name + ")"),
            e
        )
    } finally {
        // The entry is closed and the output stream released on every path, including the early
        // returns for skipped and directory entries.
        zipInputStream.closeEntry()
        DateUtils.closeQuietly(fos)
    }
}

/**
 * Process-wide monitor that serialises acquireSemaphore.
 */
val semaphoreLock = Any()

/**
 * Records the check time under "bh" and reports whether the given semaphore exists and has not yet
 * expired. A null semaphore also triggers a usage error report, which is subject to the
 * verbose-logging gate.
 */
fun isSemaphoreActive(
    context: Context,
    sem: Semaphore?
): Boolean {
    val preferences = PreferenceStore2.getInstance(context)
    preferences.getValue2("bh", Long::class.javaObjectType, 0L)
    preferences.setValue("bh", System.currentTimeMillis())
    Log2.debug("Playtime", "App Tracker Semaphore Status: $sem")

    if (sem == null) {
        sendUsageErrorReport(context, null, "Could not acquire Usage Sem")
    }
    // check for sem expiration
    return sem != null && !(System.currentTimeMillis() >= sem.expiresAt)
}

/**
 * True only when the PartnerApp table holds an installed row for the package with zero
 * post-install reward coins. A null package name or a query error yields false.
 */
fun isInstalledPartnerApp(context: Context?, packageName: String?): Boolean {
    val repository: RewardRepository2 = RewardRepository2.getInstance(context)
    var info: PartnerAppInfo? = null
    if (packageName != null) {
        try {
            info = repository.database.readableDatabase
                .query(
                    "PartnerApp",
                    null,
                    "package_name = ? AND installed = 1 AND post_install_reward_coins = 0",
                    arrayOf(packageName),
                    null, null, null
                )
                .use { cursor ->
                    ListUtils.first(RewardRepository2.readPartnerApps(cursor).values)
                }
        } catch (ex: Exception) {
            Log2.logException("SQLiteRepository", ex)
        }
    }
    return info != null
}

/**
 * Opens a URL with ACTION_VIEW, optionally pinned to one package, and returns whether an activity
 * could handle it. NEW_TASK allows starting from a non-activity context, and SINGLE_TOP with
 * CLEAR_TOP reuses an existing instance of the target activity.
 */
fun openUrl(
    context: Context,
    url: String?,
    packageName: String?
): Boolean {
    val intent =
        Intent(Intent.ACTION_VIEW)
    intent.setData(Uri.parse(url))
    intent.addFlags(
        Intent.FLAG_ACTIVITY_SINGLE_TOP
                or Intent.FLAG_ACTIVITY_NEW_TASK
                or Intent.FLAG_ACTIVITY_CLEAR_TOP
    )
    if (!packageName.isNullOrEmpty()) {
        intent.setPackage(packageName)
    }
    // When nothing resolves, for example because the pinned package is not installed, no start is
    // attempted and false is returned.
    if (intent.resolveActivity(context.packageManager) != null) {
        safeDkStartActivity(context, intent)
        return true
    }
    return false
}

/**
 * Streams the file through SHA-256 in 8 KB chunks, so a 20000-byte file is read as 8192, 8192 and
 * 3616 bytes. Returns null on a read error, and an empty array when the path is missing or is a
 * directory.
 */
fun computeSha256(file: File): ByteArray? {
    if (file.exists() && !file.isDirectory) {
        val digest: MessageDigest = MessageDigest.getInstance("SHA-256")
        var fis: InputStream? = null
        try {
            fis = FileInputStream(file)
            val buffer = ByteArray(8192)
            var len: Int
            while ((fis.read(buffer).also { len = it }) > 0) {
                digest.update(buffer, 0, len)
            }
            return digest.digest()
        } catch (e: IOException) {
            Log2.logException("Playtime", e)
            return null
        } finally {
            if (fis != null) {
                try {
                    fis.close()
                } catch (e: IOException) {
                    Log2.logException("Playtime", e)
                }
            }
        }
    }
    return ByteArray(0)
}

/**
 * A null context fails the non-null assertion.
 */
fun getBundleDirectory(context: Context?): String {
    return context!!.filesDir.absolutePath + "/adjoe/ow"
}

/**
 * Asks the backend for PIR progress at most once per minute, and only when PIR is enabled ("bl"),
 * the SDK is not disabled ("w"), and advance partner apps exist. Any failure is logged and
 * swallowed.
 */
fun checkPirProgress(context: Context) {
    val currentPirCheck = System.currentTimeMillis()
    try {
        val sdkStorage = PreferenceStore2.getInstance(context)
        if (!sdkStorage.getValue2("bl", Boolean::class.javaObjectType, false)) {
            Log2.info("Playtime", "Skipping PIR Progress Check, PIR Disabled for SDK")
            return
        }
        if (sdkStorage.getValue2("w", Boolean::class.javaObjectType, false)) {
            Log2.info("Playtime", "Skipping PIR Progress Check, SDK is disabled")
            return
        }
        if (RewardRepository2.getInstance(context).getAdvancePartnerApps().isEmpty()) {
            Log2.info("Playtime", "Skipping PIR Progress Check, No PIR campaigns installed")
            return
        }
        val lastPirCheck =
            sdkStorage.getValue2("bn", Long::class.javaObjectType, 0L) //We save the last check to make sure we are not requesting it too often
        // With a last check at 1000000, the next is allowed after 1060000. At 1050000 it is
        // skipped, and at exactly 1060000 the strict comparison below still skips it.
        val nextPirCheckAt = lastPirCheck + 60000L
        if (nextPirCheckAt < currentPirCheck) {
            PlaytimeServices.backendInstance.fetchPirProgress(context)
            // The time is stored only after the fetch call returns, so a throwing fetch leaves
            // "bn" unchanged and the next call tries again.
            sdkStorage.setValue("bn", currentPirCheck)
        } else {
            Log2.info(
                "Playtime",
                ("Skipping PIR Progress Check, we've checked too recently. Next at "
                        + DateUtils.formatTime(nextPirCheckAt))
            )
        }
    } catch (e: Exception) {
        Log2.warn("Playtime", "Exception while checking PIR progress", e)
    }
}

/**
 * Guesses the foreground package from usage stats. It starts from the most recently sorted stats
 * entry and scans event windows backward until one contains an ACTIVITY_RESUMED event. Returns
 * null without the service, without stats, or without such an event in four hours.
 */
fun getForegroundPackage(context: Context): String? {
    val usm = context.getSystemService("usagestats") as UsageStatsManager? ?: return null
    val end = System.currentTimeMillis()
    val start = end - TimeUnit.HOURS.toMillis(4L)
    // Interval 4 is UsageStatsManager.INTERVAL_BEST, covering the last four hours.
    val usageStatsList = usm.queryUsageStats(4, start, end)
    if (usageStatsList == null || usageStatsList.isEmpty()) return null
    Collections.sort(usageStatsList, UsageStatsComparator(8))

    // Walk back in 15-minute windows (up to 4 hours) until a resumed activity is found
    val latestEvent = usageStatsList[0]
    val lastPackage = latestEvent.packageName
    // Window i spans 15 minutes ending i-1 quarters before now. i=1 is the latest quarter hour and
    // i=16 reaches back four hours.
    for (i in 1..16) {
        var lastEvent: UsageEvents.Event? = null
        var lastSecondEvent: UsageEvents.Event? = null
        val queryEvents = usm.queryEvents(
            end - i * 900000L,
            end - (i - 1) * 900000L
        )
        while (queryEvents.hasNextEvent()) {
            val event = UsageEvents.Event()
            queryEvents.getNextEvent(event)
            // Keeps the last resumed activity in the window, and separately the last event of any
            // type for the stats package.
            if (event.eventType == UsageEvents.Event.ACTIVITY_RESUMED) {
                lastEvent = event
            }
            if (event.packageName == lastPackage) {
                lastSecondEvent = event
            }
        }
        // The first window that has any resume decides. The stats package wins if it resumed last,
        // and a resume newer than that package's lastTimeUsed wins otherwise.
        if (lastEvent != null) {
            if (lastEvent.packageName == lastPackage) {
                return lastPackage
            }
            if (lastEvent.timeStamp > latestEvent.lastTimeUsed) {
                return lastEvent.packageName
            }
            // The remaining case prefers the resumed package when the stats package's latest event
            // in the window was something other than a resume.
            return if (lastSecondEvent != null && lastSecondEvent.eventType != UsageEvents.Event.ACTIVITY_RESUMED) {
                lastEvent.packageName
            } else {
                lastPackage
            }
        }
    }
    return null
}

/**
 * Stamps the usage set with one session id and time and filters it. It then posts the survivors as
 * partner-app usage, directly or via a Play Integrity token. It returns early when the SDK is
 * disabled ("w"), when nothing survives filtering, or when the backend is not ready.
 */
fun sendUsage(context: Context, usage: TreeSet<app.backend2.AppActivityInterval>) {
    if (PreferenceStore2.getInstance(context).getValue2(
            "w",
            Boolean::class.javaObjectType,
            false
        )
    ) return
    val sessionId: String = UUID.randomUUID().toString()
    val now = System.currentTimeMillis()
    try {
        // Filtering errors are logged and reported, but sending continues with whatever the set
        // then holds.
        RewardRepository2.getInstance(context).reload()
        for (i in usage) {
            i.sessionId = sessionId
            i.lastUpdated = now
        }

        app.backend2.filterUsageEntries(
            context,
            usage
        )
    } catch (e: Exception) {
        Log2.warn("Playtime", "Could not get/store unsent usage entries in DB (Not Aborting)", e)
        sendUsageErrorReport(context, e, "Could not get/store unsent usage entries in DB (Not Aborting)")
    }
    if (usage.isEmpty()) {
        return
    }
    val backend = PlaytimeServices.backendInstance
    val handler = AppsResponseHandler(context)
    try {
        // A d1 thrown here is turned into an error on the response handler, and no request is
        // made.
        backend.ensureReady(context)
    } catch (e: d1) {
        handler.onError(io.adjoe.core.net.x_2(e))
        return
    }
    if (usage.isEmpty()) {
        handler.onError(io.adjoe.core.net.x_2("Usage argument is empty", 821))
        return
    }
    // Maps package name to install date, so usage is flagged as partner usage only where the
    // recorded install date is not empty per DateUtils.isEmptyValue.
    val partnerApps = RewardRepository2.getInstance(context).allPartnerApps
    val partnerAppMap = HashMap<String, Long>()
    for (partnerApp in partnerApps.values) {
        partnerAppMap[partnerApp.packageName] = partnerApp.installDate
    }
    val body: JSONObject = try {
        //Build the partner app usage data list
        val partnerAppUsageData = ArrayList<PartnerAppUsage>()
        for (entry in usage) {
            // Zero-length intervals are reported with the full usage dump and left out of the
            // body.
            if (entry.start == entry.stop) {
                val report = ErrorReport("usage-collection")
                report.message = "Found app usage with start == stop"
                report.extras["UsageStart"] = entry.start
                report.extras["UsageStop"] = entry.stop
                report.put("UsagePackage", entry.packageName)
                report.extras["UsageIsPartnerApp"] = entry.isPartnerApp
                report.put("AllUsage", usage.toString())
                report.send()
            } else {
                val isPartnerApp =
                    partnerAppMap.containsKey(entry.packageName) && !DateUtils.isEmptyValue(partnerAppMap[entry.packageName])
                partnerAppUsageData.add(
                    PartnerAppUsage(
                        entry.packageName, DateUtils.formatTime(
                            entry.start
                        ), DateUtils.formatTime(entry.stop), isPartnerApp
                    )
                )
            }
        }

        // If every entry had start equal to stop, the send is abandoned after a report.
        if (partnerAppUsageData.isEmpty()) {
            val report = ErrorReport("usage-collection")
            report.message = "aborted (empty) usage request."
            report.send()
            return
        }
        UsageRequestBody(partnerAppUsageData).toJson()
    } catch (e: JSONException) {
        // A JSON build failure escapes to the caller as status 813 rather than going to the
        // handler.
        throw HttpStatusException(813, "Failed to build request body", e)
    }
    // The path carries the stored "f" value, the advertising id and the SDK hash, in that order.
    val path = buildUrl(
        "/v1/user/%s/device/%s/sdk/%s/usage",
        backend.store.getValue2("f", String::class.java, null),
        backend.advertisingId,
        backend.sdkHash
    )

    // Log the "send_usage" event before sending
    val usageEvent = Event2("send_usage", EventSource.SYSTEM)
    PlaytimeServices.eventManager.send(context, usageEvent)

    val request = Request2(
        path,
        backend.getRequestHeaders(context),
        null, body.toString()
    )
    // When the config flag is set, the request is not posted here. Its canonical form is hashed
    // and handed on together with token handlers wrapping the request and the response handler.
    if (backend.store.getValue2("config_SendPlayIntegrityToken", Boolean::class.javaObjectType, false)) {
        val playIntegrityTokenHandler =
            AppActivityTrackerService.PlayIntegrityTokenHandler(backend, handler)
        val method = request.method
        // Strips the host prefix that buildUrl added, leaving the path. Kotlin's replaceFirst with
        // a String argument matches literally.
        val uriSegment: String = request.url.replaceFirst("https://prod.adjoe.zone", "")
        val params = request.params
        val headers = request.headers
        val contentBody = request.body
        var sha256Str = ""
        // Canonical request string: method, path, sorted params, sorted Adjoe- headers, body
        val input =
            java.lang.StringBuilder().append(method).append("\n").append(uriSegment).append("\n")
        // Parameters are sorted case-insensitively so the canonical string does not depend on map
        // order.
        val sortedParams = TreeMap<String, String?>(String.CASE_INSENSITIVE_ORDER)
        sortedParams.putAll(params)
        for ((key, value) in sortedParams) {
            input.append(key).append("=").append(value).append("\n")
        }
        val headersToInclude = TreeMap<String, String?>(String.CASE_INSENSITIVE_ORDER)
        headersToInclude.putAll(headers)
        for ((key, value) in headersToInclude) {
            // The prefix test is case-sensitive even though the map is ordered case-insensitively.
            // Matching headers are lower-cased in both name and value, so "Adjoe-Foo: Bar"
            // contributes "adjoe-foo: bar".
            if (key.startsWith("Adjoe-") && value != null) {
                input.append(key.lowercase(Locale.getDefault()))
                    .append(": ")
                    .append(value.lowercase(Locale.getDefault()))
                    .append("\n")
            }
        }
        // The canonical string is method, path, params, headers, a blank line and the body. For
        // example "POST\n/path\n" + "k=v\n" + "adjoe-foo: bar\n" + "\n" + body.
        input.append("\n").append(contentBody)
        try {
            val inputBytes = input.toString().toByteArray(StandardCharsets.UTF_8)
            val digest = MessageDigest.getInstance("SHA-256").digest(inputBytes)
            sha256Str = bytesToHex(digest)
        } catch (e: NoSuchAlgorithmException) {
            Log2.info("AdjoeBackend", "getRequestHash " + e.message)
        }
        val requestTokenHandler =
            AppActivityTrackerService.PlayIntegrityTokenHandler(request, playIntegrityTokenHandler)
        val helper = io.adjoe.protection.e.h_2
        // Without a helper instance the token handler is failed at once with "not initialized".
        if (helper == null) {
            requestTokenHandler.onTokenError(AdjoeProtectionException("not initialized"))
        } else {
            helper.a(context, sha256Str, io.adjoe.protection.b_2(requestTokenHandler))
        }
    } else {
        // The direct path posts the request with the plain AppsResponseHandler.
        backend.postRequest(request, true, handler)
    }
}

/**
 * Returns a [Semaphore] if one could be acquired or null if already in use.
 *  */
fun acquireSemaphore(preferences: PreferenceStore2): Semaphore? {
    // Within this process the lock makes the read and the write a single step. Expiry is kept in
    // "semto_bf" and the token in "sem_bf".
    var sem: Semaphore?
    synchronized(app.backend2.semaphoreLock) {
        // Read the stored value directly; a type mismatch only logs and keeps the default
        var currentExpiresAt = 0L
        val sharedPreferences = preferences.getPreferences()
        try {
            currentExpiresAt = sharedPreferences.getLong("semto_bf", 0L)
        } catch (e: ClassCastException) {
            e.printStackTrace()
        }
        // With a stored expiry of 1060000 and a current time of 1030000, the semaphore is held and
        // null is returned.
        if (System.currentTimeMillis() < currentExpiresAt) {
            // sem is in use and not expired
            return null
        } else {
            // A non-zero expiry that has passed means the holder never cleared it. This is logged,
            // and the semaphore is taken over anyway.
            if (currentExpiresAt != 0L) {
                // sem is expired
                Log2.warn(
                    "SemaphoreManager",
                    "SemaphoreManager#getSemOrNull: Previous owner did not release sem.",
                    Exception()
                )
            }

            // acquire sem
            val acquired = Semaphore(System.currentTimeMillis() + 60000L)
            // The new expiry is now plus one minute. Taken at 1070000, it expires at 1130000.
            preferences.setValue("semto_bf", acquired.expiresAt)
            preferences.setValue("sem_bf", acquired.token)
            sem = acquired
        }
    }
    return sem
}

/**
 * Starts the trigger worker when the stored mode allows it, TOS is accepted ("i"), and either
 * usage tracking is allowed or PIR pings are needed. Failures are logged and reported instead of
 * thrown.
 */
fun startAppActivityTracking(context: Context) {
    try {
        Log2.info("Playtime", "Starting AppTracker")
        val sf: PreferenceStore2 = PreferenceStore2.getInstance(context)
        // Read stored values directly; a type mismatch only logs and keeps the default
        var mode = 0
        val modePreferences = sf.getPreferences()
        try {
            mode = modePreferences.getInt("m", 0)
        } catch (e: ClassCastException) {
            e.printStackTrace()
        }
        // A stored "m" of 1 maps to mode 2, which stops here. Any other value, including a missing
        // one, maps to mode 1.
        val trackingMode: Int = if (mode == 1) {
            2
        } else {
            1
        }
        var tosAccepted = false
        val tosPreferences = sf.getPreferences()
        try {
            tosAccepted = tosPreferences.getBoolean("i", false)
        } catch (e: ClassCastException) {
            e.printStackTrace()
        }
        val trackingAllowed: Boolean = DateUtils.isUsageTrackingAllowed(context)
        var pirEnabled = false
        val pirPreferences = sf.getPreferences()
        try {
            pirEnabled = pirPreferences.getBoolean("bl", false)
        } catch (e: ClassCastException) {
            e.printStackTrace()
        }
        // PIR pings count only when "bl" is set and at least one advance partner app exists.
        val pirPingRequired =
            pirEnabled && !RewardRepository2.getInstance(context).getAdvancePartnerApps().isEmpty()

        if (trackingMode == 2) {
            return
        } else if (tosAccepted && (trackingAllowed || pirPingRequired)) {
            startTriggerWorker(context) // First run in 5 seconds
        } else {
            Log2.verbose(
                "Playtime",
                "Called startAppActivityTracking, but TOS = $tosAccepted, usage tracking allowed = $trackingAllowed"
            )
        }
    } catch (e: Exception) {
        Log2.logException("Pokemon", e)
        val report = ErrorReport("usage-collection")
        report.message = "Exception in startAppActivityTracking"
        report.throwable = e
        report.send()
    }
}

/**
 * Verifies the downloaded archive ow.zip against the expected SHA-256 hex, then extracts it into
 * the bundle directory. The version is stored and the archive deleted only after all entries are
 * written. Failures surface as HttpStatusException 808, 803 or 809.
 */
fun unzipBundle(context: Context, expectedChecksumHex: String?, version: Int) {
    val appContext = context.applicationContext
    val bundleDirectory: String
    try {
        // The canonical form is required because extractZipEntry compares canonical entry paths
        // against this prefix.
        bundleDirectory = File(getBundleDirectory(appContext)).canonicalPath
    } catch (e: IOException) {
        Log2.error(
            "AdjoeBackend",
            "Could not get canonical path of Util.JSBundle.getDirectory(context)",
            e
        )
        return
    }
    val zip = File(bundleDirectory, "ow.zip")

    val actualChecksum: ByteArray?
    try {
        actualChecksum = computeSha256(zip)
    } catch (e: NoSuchAlgorithmException) {
        Log2.error("AdjoeBackend", "Could not calculate checksum")
        throw HttpStatusException(808, e)
    }

    // Comparison is exact and case-sensitive, so the expected value must be lower-case hex to
    // match.
    if (bytesToHex(actualChecksum) != expectedChecksumHex) {
        Log2.error(
            "AdjoeBackend",
            "Checksums do not match: expected " + expectedChecksumHex + ", but got " + bytesToHex(
                actualChecksum
            )
        )
        throw HttpStatusException(803, "checksums do not match")
    }

    val buffer = ByteArray(1024) // Read Buffer for unzipping the bundle
    var zipInputStream: ZipInputStream? = null
    try {
        Log2.debug("AdjoeBackend", "Attempting to unzip the bundle now to $bundleDirectory")
        zipInputStream = ZipInputStream(FileInputStream(zip))
        var zipEntry: ZipEntry?
        while ((zipInputStream.nextEntry.also { zipEntry = it }) != null) {
            Log2.debug("AdjoeBackend", "Unzipping entry $zipEntry")
            // One buffer is shared across all entries. An IOException in any entry aborts the loop
            // and maps to 809.
            extractZipEntry(bundleDirectory, buffer, zipInputStream, zipEntry!!)
        }
        val preferences = PreferenceStore2.getInstance(appContext)
        // Recording "n" only after a full extraction means a failed unzip leaves the previous
        // version number in place.
        preferences.setValue("n", version)

        // cleanup
        val deleted = zip.delete()
        Log2.debug("AdjoeBackend", "unzipBundle: cleanup/file deletion done?: $deleted")
        Log2.debug("AdjoeBackend", "Successfully unzipped the bundle")
    } catch (e: IOException) {
        throw HttpStatusException(809, e)
    } finally {
        DateUtils.closeQuietly(zipInputStream)
    }
}

/**
 * Returns the activity log entry with the latest start, or a (null, 0, 0) placeholder when the "p"
 * flag is set, the table is empty, or the query fails.
 */
fun getLastAppActivity(context: Context): app.backend2.AppActivityInterval {
    // Skip reading the activity log while the "p" flag is set
    if (PreferenceStore2.getInstance(context).getValue2(
            "p",
            Boolean::class.javaObjectType, false
        )
    ) {
        return app.backend2.AppActivityInterval(null, 0, 0)
    }
    val repository = RewardRepository2.getInstance(context)
    return try {
        // The LIMIT is appended through the orderBy argument, so at most one row is read and
        // last() returns that row.
        repository.database.readableDatabase
            .query(
                "AppActivityLog", null, null, null, null, null,
                "start DESC LIMIT 1"
            )
            .use { cursor ->
                val entries =
                    RewardRepository2.readActivityLogEntries(cursor)
                if (entries.isEmpty()) app.backend2.AppActivityInterval(
                    null,
                    0,
                    0
                ) else entries.last()
            }
    } catch (e: Exception) {
        Log2.logException("SQLiteRepository", e)
        app.backend2.AppActivityInterval(null, 0, 0)
    }
}

/**
 * Logs the call and starts the activity. A null intent is ignored without starting anything.
 */
fun safeDkStartActivity(context: Context, intent: Intent?) {
    Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
    if (intent == null) {
        return
    }
    context.startActivity(intent)
}
