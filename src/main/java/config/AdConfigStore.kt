/*
 * The ad configuration the server sent at SDK start: the ad units (Daro key to mediation unit),
 * the mediation platform and the fee rate. load opens its Room table and preferences, then fetches
 * the configuration from the server; when that fails the units stored by the last start are used.
 */
package config

import adunit.AdUnitConfig
import android.content.Context
import android.content.SharedPreferences
import androidx.room.Room
import app.cynetia.adcache.ScopedTaskRunner
import droom.daro.core.data.database.AdUnitInfoDatabase

object AdConfigStore {
    class Preference(val sharedPreferences: SharedPreferences)

    lateinit var database: AdUnitInfoDatabase
    lateinit var preference: Preference

    /** The adapter this build of the SDK runs over (AdapterFactory.getPrimaryNetwork). */
    var targetAdapter: String = "darom"

    @Volatile
    var adUnits: Map<String, AdUnitConfig> = emptyMap()
    var mediationPlatform: String? = null
    var feeRate: Float = 0f

    @Volatile
    var initialized = false

    val isReady: Boolean get() = initialized
    val enabled: Boolean get() = initialized

    fun getConfig(key: String): AdUnitConfig? = adUnits[key]

    suspend fun load(context: Context) {
        val app = context.applicationContext
        database = AdUnitInfoDatabase.INSTANCE ?: synchronized(AdUnitInfoDatabase) {
            AdUnitInfoDatabase.INSTANCE ?: Room.databaseBuilder(app, AdUnitInfoDatabase::class.java, "ad_unit_info_database")
                .fallbackToDestructiveMigration().build().also { AdUnitInfoDatabase.INSTANCE = it }
        }
        preference = Preference(app.getSharedPreferences("daro_ad_config", Context.MODE_PRIVATE))
        ScopedTaskRunner(ScopedTaskRunner.TASK_FETCH_INIT)()
    }
}
