/*
 * Captures a device description once, at construction. It combines build constants, DeviceSnapshot
 * values, JVM runtime figures, filesystem statistics, and clock and locale settings, and then
 * writes them out as a JSON object. Every field is fixed after init, so toJson reports the state
 * at creation, not at serialization. Null fields are left out of the JSON, while name and both
 * screen dimensions are always written.
 */
package app.backend

import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.os.SystemClock
import app.backend2.DateUtils
import app.backend2.DeviceSnapshot
import org.json.JSONObject
import java.util.Locale
import java.util.TimeZone

class DeviceInfo2(snapshot: DeviceSnapshot) : JsonSerializable {

    /**
     * Build.MODEL is read here and reused as model in init, so both JSON keys carry the same
     * value.
     */
    val name: String = Build.MODEL
    val family: String?
    val model: String?
    val modelId: String?
    val arch: String?
    val batteryLevel: Double?
    val manufacturer: String?
    val screenResolution: String?
    val screenHeightPixels: Int
    val screenWidthPixels: Int
    /**
     * Set unconditionally to true in init, without checking connectivity.
     */
    val online: Boolean?
    val charging: Boolean?
    val simulator: Boolean?
    val memorySize: Long?
    val freeMemory: Long?
    val usableMemory: Long?
    val storageSize: Long?
    val freeStorage: Long?
    val externalStorageSize: Long?
    val externalFreeStorage: Long?
    val bootTime: String?
    val timezone: String?
    val language: String?
    val processorCount: Int?
    val deviceType: String?

    init {
        val dateFormatter = DateUtils.formatter

        family = Build.BRAND
        model = name
        modelId = Build.ID
        arch = Build.CPU_ABI

        batteryLevel = snapshot.batteryLevel

        manufacturer = Build.MANUFACTURER

        val screenSize = snapshot.screenSize
        // Width comes first: a Point of (1080, 2340) gives "1080x2340", height 2340 and width
        // 1080.
        screenResolution = screenSize.x.toString() + "x" + screenSize.y.toString()
        screenHeightPixels = screenSize.y
        screenWidthPixels = screenSize.x

        online = true

        charging = snapshot.charging

        // True whenever the build fingerprint contains "generic" anywhere, and false otherwise.
        simulator = Build.FINGERPRINT.contains("generic")

        // These three are JVM heap figures for this process from Runtime, not physical device RAM:
        // the current heap size, the free bytes within it, and the heap ceiling.
        memorySize = Runtime.getRuntime().totalMemory()
        freeMemory = Runtime.getRuntime().freeMemory()
        usableMemory = Runtime.getRuntime().maxMemory()

        // Bytes are the block count times the block size on the data partition. For example,
        // 1,000,000 blocks of 4096 bytes give 4,096,000,000, and Long arithmetic keeps large
        // partitions from overflowing.
        var stat = StatFs(Environment.getDataDirectory().path)
        var blockSize = stat.blockSizeLong
        storageSize = stat.blockCountLong * blockSize
        stat = StatFs(Environment.getDataDirectory().path)
        blockSize = stat.blockSizeLong
        // Free space counts only the blocks available to apps, which can be fewer than all free
        // blocks.
        freeStorage = stat.availableBlocksLong * blockSize

        // External figures are computed only when the state is MEDIA_MOUNTED, and otherwise they
        // stay null and toJson omits them.
        externalStorageSize = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            stat = StatFs(Environment.getExternalStorageDirectory().path)
            blockSize = stat.blockSizeLong
            stat.blockCountLong * blockSize
        } else {
            null
        }

        externalFreeStorage = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            stat = StatFs(Environment.getExternalStorageDirectory().path)
            blockSize = stat.blockSizeLong
            stat.availableBlocksLong * blockSize
        } else {
            null
        }

        val now = System.currentTimeMillis()
        // The boot moment is wall-clock now minus the time since boot: 1,700,000 ms minus 400,000
        // ms elapsed gives 1,300,000 ms before formatting.
        bootTime = DateUtils.formatBootTime(now - SystemClock.elapsedRealtime())
        timezone = TimeZone.getDefault().id
        // Locale.toString gives forms such as "en_US".
        language = Locale.getDefault().toString()
        processorCount = Runtime.getRuntime().availableProcessors()
        deviceType = snapshot.deviceType
    }

    override fun toJson(): JSONObject {
        // Keys use snake_case, so screenHeightPixels becomes screen_height_pixels and
        // processorCount becomes processor_count.
        val json = JSONObject().put("name", name)

        if (family != null) {
            json.put("family", family)
        }
        if (model != null) {
            json.put("model", model)
        }
        if (modelId != null) {
            json.put("model_id", modelId)
        }
        if (arch != null) {
            json.put("arch", arch)
        }
        if (batteryLevel != null) {
            json.put("battery_level", batteryLevel)
        }
        if (manufacturer != null) {
            json.put("manufacturer", manufacturer)
        }
        if (screenResolution != null) {
            json.put("screen_resolution", screenResolution)
        }
        // The screen dimensions are non-null Ints, so they are written without a check.
        json.put("screen_height_pixels", screenHeightPixels)

        json.put("screen_width_pixels", screenWidthPixels)
        if (online != null) {
            json.put("online", online)
        }
        if (charging != null) {
            json.put("charging", charging)
        }
        if (simulator != null) {
            json.put("simulator", simulator)
        }
        if (memorySize != null) {
            json.put("memory_size", memorySize)
        }
        if (freeMemory!= null) {
            json.put("free_memory", freeMemory)
        }
        if (usableMemory!= null) {
            json.put("usable_memory", usableMemory)
        }
        if (storageSize != null) {
            json.put("storage_size", storageSize)
        }
        if (freeStorage != null) {
            json.put("free_storage", freeStorage)
        }
        if (externalStorageSize != null) {
            json.put("external_storage_size", externalStorageSize)
        }
        if (externalFreeStorage != null) {
            json.put("external_free_storage", externalFreeStorage)
        }
        if (bootTime != null) {
            json.put("boot_time", bootTime)
        }
        if (timezone != null) {
            json.put("timezone", timezone)
        }
        if (language != null) {
            json.put("language", language)
        }
        if (processorCount != null) {
            json.put("processor_count", processorCount)
        }
        if (deviceType != null) {
            json.put("device_type", deviceType)
        }

        return json
    }
}
