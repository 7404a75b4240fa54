/*
 * Reads and writes reward data in a local SQL database: reward levels per package, partner apps
 * and app activity intervals. Each read gets the database through getDatabaseHelper and runs one
 * query. The companion's reader functions turn the cursor into model objects, and the cursor is
 * closed afterwards. Writes are wrapped in task objects that receive this repository and are
 * passed to TaskRunner. Every public method catches and logs its own exceptions and returns an
 * empty or sentinel value instead of throwing.
 */
package app.backend2

import media.support.AdMediaHelper
import android.content.Context
import android.database.Cursor
import com.moloco.sdk.internal.publisher.nativead.parser.d_2
import runner.TaskRunner
import app.serialization.ushort.InitTask
import tasks.UpdateRewardLevelTask
import app.referral.DispatchingThunk
import java.util.TreeSet

class RewardRepository2 {
    // Either the lazily created database helper or the value passed to the second constructor.
    @JvmField
    val databaseLazy: Any

    constructor(context: Context) {
        // Wraps helper creation in Kotlin lazy, so nothing is created until the first call to
        // getDatabaseHelper. The default lazy mode synchronizes that creation across threads.
        this.databaseLazy = lazy(d_2(context, 1))
        // A failing warm-up is only logged, so construction still completes and the lazy helper is
        // unaffected.
        try {
            DatabaseWarmup.warmUp()
        } catch (e: Exception) {
            AdjoeLog.d("Pokemon", e)
        }
    }

    /**
     * Stores the given value as is. getDatabaseHelper later casts it to Lazy, so it must implement
     * that interface.
     */
    constructor(databaseLazy: LazyMethod<DatabaseHelper>) {
        this.databaseLazy = databaseLazy
    }

    fun getDatabaseHelper(): DatabaseHelper {
        // Casts databaseLazy to Lazy and returns its value as DatabaseHelper. A ClassCastException
        // or a creation failure propagates to the caller, and the query methods below catch it in
        // their try blocks.
        return (databaseLazy as Lazy<*>).value as DatabaseHelper
    }

    fun findMaxRewardLevel(str: String?): SortableRecord? {
        if (str == null) {
            return null
        }
        return try {
            // The subquery finds the highest level stored for the package, and the outer filter
            // keeps only rows at that level. The ordering with LIMIT 1 leaves one row even if that
            // level appears twice. Example: levels 1, 2 and 3 for a package return the level 3
            // row.
            val query = getDatabaseHelper().readableDatabase.query("RewardLevel rlo", arrayOf("rlo.*"), "rlo.package_name = ? AND rlo.level = (SELECT MAX(level) FROM RewardLevel WHERE package_name = ?)", arrayOf(str, str), null, null, "rlo.level DESC LIMIT 1")
            // use closes the cursor whether reading succeeds or throws, and an empty result gives
            // null.
            query.use { readRewardLevels(it).firstOrNull() }
        } catch (e: Exception) {
            AdjoeLog.d("SQLiteRepository", e)
            null
        }
    }

    fun findPartnerApp(packageName: String?): AppInfo? {
        if (packageName == null) {
            return null
        }
        return try {
            val query = getDatabaseHelper().readableDatabase.query("PartnerApp", null, "package_name = ?", arrayOf(packageName), null, null, null)
            // readPartnerApps keys rows by package name, so duplicate rows collapse to the last
            // one read. The first non-null value is returned, or null when no row matched.
            query.use { cursor -> readPartnerApps(cursor).entries.firstNotNullOfOrNull { it.value } }
        } catch (e: Exception) {
            AdjoeLog.d("SQLiteRepository", e)
            null
        }
    }

    fun findRewardLevelBySeconds(seconds: Long, packageName: String?): SortableRecord? {
        if (packageName == null) {
            return null
        }
        return try {
            // cum_seconds is the total seconds of every level up to and including the row's level
            // for the same package. The filter keeps levels whose total fits within the given
            // seconds, and the descending order picks the highest. Example: levels 1, 2 and 3 with
            // 60, 120 and 300 seconds give totals 60, 180 and 480. For 200 seconds, levels 1 and 2
            // qualify and level 2 is returned, while 50 seconds returns null.
            val query = getDatabaseHelper().readableDatabase.query("RewardLevel rlo", arrayOf("rlo.*", "(SELECT SUM(rl.seconds) FROM RewardLevel rl WHERE rl.level <= rlo.level AND rl.package_name = rlo.package_name) AS cum_seconds"), "rlo.package_name = ? AND cum_seconds <= " + seconds, arrayOf(packageName), null, null, "rlo.level DESC LIMIT 1")
            query.use { readRewardLevels(it).firstOrNull() }
        } catch (e: Exception) {
            AdjoeLog.d("SQLiteRepository", e)
            null
        }
    }

    fun getAdvancePartnerApps(): Map<String, AppInfo> {
        return try {
            // Only installed apps whose campaign type is advance or advance_plus are returned,
            // keyed by package name.
            val query = getDatabaseHelper().readableDatabase.query("PartnerApp", null, "installed = 1 AND (campaign_type = 'advance' OR campaign_type = 'advance_plus')", null, null, null, null)
            query.use { readPartnerApps(it) }
        } catch (e: Exception) {
            AdjoeLog.d("SQLiteRepository", e)
            // A failure gives an empty map, so callers cannot tell an error from having no
            // matching apps.
            emptyMap()
        }
    }

    fun getAllPartnerApps(): Map<String, AppInfo> {
        return try {
            val query = getDatabaseHelper().readableDatabase.query("PartnerApp", null, null, null, null, null, null)
            query.use { readPartnerApps(it) }
        } catch (e: Exception) {
            AdjoeLog.d("SQLiteRepository", e)
            emptyMap()
        }
    }

    fun getUnsentActivityLogs(str: String?): TreeSet<AppActivityInterval> {
        if (str == null) {
            return TreeSet()
        }
        return try {
            // Only intervals whose is_sending column is 0 are read.
            val query = getDatabaseHelper().readableDatabase.query("AppActivityLog", null, "package_name = ? AND is_sending = 0", arrayOf(str), null, null, null)
            query.use { readActivityLogEntries(it) }
        } catch (e: Exception) {
            AdjoeLog.d("SQLiteRepository", e)
            TreeSet()
        }
    }

    fun insertActivityLogs(entries: ArrayList<AppActivityInterval>) {
        // An empty list queues no task.
        if (entries.isEmpty()) {
            return
        }
        try {
            // The entries are handed to an InitTask together with this repository. Only exceptions
            // raised while passing it to TaskRunner are caught here, and the caller gets no result
            // either way.
            TaskRunner.execute(InitTask(9, this, entries))
        } catch (e: Exception) {
            AdjoeLog.d("SQLiteRepository", e)
        }
    }

    /**
     * Passes a non-empty collection to a DeleteEntriesTask built with 1 as its last argument and
     * runs it through TaskRunner. markNotificationsSent uses this path for the AppInfo objects it
     * changed.
     */
    fun insertAsync(entities: Collection<*>?) {
        if (entities == null || entities.isEmpty()) {
            return
        }
        try {
            TaskRunner.execute(DeleteEntriesTask(this, entities, 1))
        } catch (e: Exception) {
            AdjoeLog.d("SQLiteRepository", e)
        }
    }

    /**
     * Schedules the same way as insertAsync but builds the DeleteEntriesTask with 0 as its last
     * argument. Null or empty input queues nothing.
     */
    fun deleteEntriesAsync(entities: Collection<*>?) {
        if (entities == null || entities.isEmpty()) {
            return
        }
        try {
            TaskRunner.execute(DeleteEntriesTask(this, entities, 0))
        } catch (e: Exception) {
            AdjoeLog.d("SQLiteRepository", e)
        }
    }

    /**
     * Schedules a DispatchingThunk built with this repository and 1. Scheduling errors are logged
     * and swallowed.
     */
    fun reload() {
        try {
            TaskRunner.execute(DispatchingThunk(this, 1))
        } catch (e: Exception) {
            AdjoeLog.d("SQLiteRepository", e)
        }
    }

    fun sumRewardValueInRange(packageName: String?, lowerBound: Int, upperBound: Int): Long {
        if (packageName == null) {
            return 0L
        }
        return try {
            // The range is open at lowerBound and closed at upperBound. Example: bounds 2 and 4
            // sum the value of levels 3 and 4 only. Both bounds are Ints appended to the selection
            // text, while the package name stays a bound argument.
            val query = getDatabaseHelper().readableDatabase.query("RewardLevel", arrayOf("SUM(value)"), "package_name = ? AND level > " + lowerBound + " AND level <= " + upperBound, arrayOf(packageName), null, null, null)
            // An aggregate query without grouping yields one row, so the 0 default applies only
            // when the cursor is null or has no row.
            query.use { if (it != null && it.moveToNext()) it.getLong(0) else 0L }
        } catch (e: Exception) {
            AdjoeLog.d("SQLiteRepository", e)
            0L
        }
    }

    /**
     * Queues an UpdateRewardLevelTask carrying this repository, the level i and the package name.
     * A null package name queues nothing.
     */
    fun updateRewardLevel(str: String?, i: Int) {
        if (str == null) {
            return
        }
        try {
            TaskRunner.execute(UpdateRewardLevelTask(this, i, str))
        } catch (e: Exception) {
            AdjoeLog.d("SQLiteRepository", e)
        }
    }

    fun updateRewardLevels(list: List<SortableRecord>?) {
        if (list != null && !list.isEmpty()) {
            try {
                // Uses the same InitTask class as insertActivityLogs, but with 8 as its first
                // argument and the reward records. Null or empty lists queue nothing.
                TaskRunner.execute(InitTask(8, this, list))
            } catch (e: Exception) {
                AdjoeLog.d("SQLiteRepository", e)
            }
        }
    }

    /**
     * Returns -1 for a null package name or a failed query, which callers can tell apart from a
     * real total of 0. Example: levels 1 to 3 with 60, 120 and 300 seconds and i = 2 give 180.
     */
    fun sumSecondsUpToLevel(i: Int, str: String?): Long {
        if (str == null) {
            return -1L
        }
        return try {
            val query = getDatabaseHelper().readableDatabase.query("RewardLevel", arrayOf("SUM(seconds)"), "package_name = ? AND level <= " + i, arrayOf(str), null, null, null)
            query.use { if (it != null && it.moveToNext()) it.getLong(0) else -1L }
        } catch (e: Exception) {
            AdjoeLog.d("SQLiteRepository", e)
            -1L
        }
    }

    /**
     * Reads every partner app and sets hideEngagementNotif on those in packageNames that do not
     * have it yet. Only those changed objects are passed to insertAsync. Apps already hidden are
     * skipped, so a repeated call with the same names queues nothing.
     */
    fun markNotificationsSent(packageNames: Set<String>) {
        val all = getAllPartnerApps().values
        val arrayList = ArrayList<AppInfo>()
        for (appInfo in all) {
            if (packageNames.contains(appInfo.packageName) && !appInfo.hideEngagementNotif) {
                appInfo.hideEngagementNotif = true
                arrayList.add(appInfo)
            }
        }
        insertAsync(arrayList)
    }

    companion object {
        /**
         * Volatile makes a write to instance from one thread visible to readers on other threads.
         */
        @Volatile
        @JvmField
        var instance: RewardRepository2? = null

        @JvmField
        val factory = AdMediaHelper(29)

        @JvmStatic
        fun readActivityLogEntries(cursor: Cursor?): TreeSet<AppActivityInterval> {
            // The TreeSet orders intervals by AppActivityInterval's own comparison and drops any
            // interval that compares equal to one already added.
            val set = TreeSet<AppActivityInterval>()
            if (cursor == null) {
                return set
            }
            // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing. The
            // query methods above catch it and return their empty result.
            val packageNameIndex = cursor.getColumnIndexOrThrow("package_name")
            val startIndex = cursor.getColumnIndexOrThrow("start")
            val stopIndex = cursor.getColumnIndexOrThrow("stop")
            val isPartnerAppIndex = cursor.getColumnIndexOrThrow("is_partner_app")
            val isSendingIndex = cursor.getColumnIndexOrThrow("is_sending")
            val transactionIdIndex = cursor.getColumnIndexOrThrow("transaction_id")
            val updatedAtIndex = cursor.getColumnIndexOrThrow("updated_at")
            while (cursor.moveToNext()) {
                val entry = AppActivityInterval()
                entry.packageName = cursor.getString(packageNameIndex)
                entry.start = cursor.getLong(startIndex)
                entry.stop = cursor.getLong(stopIndex)
                // Flags are stored as integers: only 1 reads as true, and any other value reads as
                // false.
                entry.isPartnerApp = cursor.getInt(isPartnerAppIndex) == 1
                entry.isSending = cursor.getInt(isSendingIndex) == 1
                entry.transactionId = cursor.getString(transactionIdIndex)
                entry.updatedAt = cursor.getLong(updatedAtIndex)
                set.add(entry)
            }
            return set
        }

        @JvmStatic
        fun readInstalledApps(cursor: Cursor?): Map<String, InstalledAppRecord> {
            if (cursor == null) {
                return emptyMap()
            }
            val map = HashMap<String, InstalledAppRecord>()
            val packageNameIndex = cursor.getColumnIndexOrThrow("package_name")
            val installedAtIndex = cursor.getColumnIndexOrThrow("installed_at")
            val flagsIndex = cursor.getColumnIndexOrThrow("flags")
            val secondsSumIndex = cursor.getColumnIndexOrThrow("seconds_sum")
            while (cursor.moveToNext()) {
                val record = InstalledAppRecord()
                record.packageName = cursor.getString(packageNameIndex)
                record.installedAt = cursor.getLong(installedAtIndex)
                record.flags = cursor.getInt(flagsIndex)
                record.secondsSum = cursor.getLong(secondsSumIndex)
                // Rows are keyed by package name, so a later row with the same name replaces the
                // earlier one.
                map[cursor.getString(packageNameIndex)] = record
            }
            return map
        }

        @JvmStatic
        fun readPartnerApps(cursor: Cursor?): Map<String, AppInfo> {
            if (cursor == null) {
                return emptyMap()
            }
            val map = HashMap<String, AppInfo>(cursor.count)
            val packageNameIndex = cursor.getColumnIndexOrThrow("package_name")
            val installClickedIndex = cursor.getColumnIndexOrThrow("install_clicked")
            val installedIndex = cursor.getColumnIndexOrThrow("installed")
            val clickUuidIndex = cursor.getColumnIndexOrThrow("click_uuid")
            val viewUuidIndex = cursor.getColumnIndexOrThrow("view_uuid")
            val creativeSetUuidIndex = cursor.getColumnIndexOrThrow("creative_set_uuid")
            val targetingGroupUuidIndex = cursor.getColumnIndexOrThrow("targeting_group_uuid")
            val clickUrlIndex = cursor.getColumnIndexOrThrow("click_url")
            val viewUrlIndex = cursor.getColumnIndexOrThrow("view_url")
            val campaignUuidIndex = cursor.getColumnIndexOrThrow("campaign_uuid")
            val usageIndex = cursor.getColumnIndexOrThrow("usage")
            val lastRewardTimeIndex = cursor.getColumnIndexOrThrow("last_reward_time")
            val appNameIndex = cursor.getColumnIndexOrThrow("app_name")
            val installedAtIndex = cursor.getColumnIndexOrThrow("installed_at")
            val postInstallRewardCoinsIndex = cursor.getColumnIndexOrThrow("post_install_reward_coins")
            val hideEngagementNotifIndex = cursor.getColumnIndexOrThrow("hide_engagement_notif")
            val campaignTypeIndex = cursor.getColumnIndexOrThrow("campaign_type")
            while (cursor.moveToNext()) {
                val appInfo = AppInfo()
                appInfo.packageName = cursor.getString(packageNameIndex)
                appInfo.installClicked = cursor.getLong(installClickedIndex)
                appInfo.installed = cursor.getInt(installedIndex) == 1
                appInfo.clickUuid = cursor.getString(clickUuidIndex)
                appInfo.viewUuid = cursor.getString(viewUuidIndex)
                appInfo.creativeSetUuid = cursor.getString(creativeSetUuidIndex)
                appInfo.targetingGroupUuid = cursor.getString(targetingGroupUuidIndex)
                appInfo.clickUrl = cursor.getString(clickUrlIndex)
                appInfo.viewUrl = cursor.getString(viewUrlIndex)
                appInfo.campaignUuid = cursor.getString(campaignUuidIndex)
                appInfo.usage = cursor.getLong(usageIndex)
                appInfo.lastRewardTime = cursor.getLong(lastRewardTimeIndex)
                val appName = cursor.getString(appNameIndex)
                appInfo.appName = appName
                // A missing app name stays null and the app is still stored. The warning is logged
                // at info level with an exception attached.
                if (appName == null) {
                    AdjoeLog.i("SQLiteRepository", "Partner App name is null (${appInfo.packageName}). This is used in user notification.", Exception("Partner App name is null"))
                }
                appInfo.installedAt = cursor.getLong(installedAtIndex)
                appInfo.postInstallRewardCoins = cursor.getInt(postInstallRewardCoinsIndex)
                appInfo.hideEngagementNotif = cursor.getInt(hideEngagementNotifIndex) == 1
                // Empty campaign types fall back to the offerwall type.
                var campaignType: String? = cursor.getString(campaignTypeIndex)
                if (TextUtil.isEmpty(campaignType)) {
                    campaignType = "offerwall"
                    if (TextUtil.isEmpty("offerwall")) {
                        campaignType = null
                    }
                }
                appInfo.campaignType = campaignType
                map[appInfo.packageName] = appInfo
            }
            return map
        }

        @JvmStatic
        fun readRewardLevels(cursor: Cursor?): List<SortableRecord> {
            if (cursor == null) {
                return emptyList()
            }
            // Rows are kept in cursor order, so the callers' ORDER BY decides which record
            // firstOrNull returns.
            val list = ArrayList<SortableRecord>()
            val levelIndex = cursor.getColumnIndexOrThrow("level")
            val packageNameIndex = cursor.getColumnIndexOrThrow("package_name")
            val secondsIndex = cursor.getColumnIndexOrThrow("seconds")
            val valueIndex = cursor.getColumnIndexOrThrow("value")
            val currencyIndex = cursor.getColumnIndexOrThrow("currency")
            while (cursor.moveToNext()) {
                val record = SortableRecord()
                record.level = cursor.getInt(levelIndex)
                record.packageName = cursor.getString(packageNameIndex)
                record.seconds = cursor.getLong(secondsIndex)
                record.value = cursor.getLong(valueIndex)
                record.currency = cursor.getString(currencyIndex)
                list.add(record)
            }
            return list
        }
    }
}
