/*
 * Unit config of the Pop module. copyOf fills an empty unit id from the app's manifest meta-data
 * (com.zenvitec.buzzad.benefit.pop.UNIT_ID), leaving it empty when none is declared.
 */
package com.zenvitec.buzzad.benefit.pop

import android.content.Context
import android.content.pm.PackageManager
import com.zenvitec.buzzad.benefit.config.UnitConfig

class PopConfigInternal(override val unitId: String) : UnitConfig {
    companion object {
        private const val META_UNIT_ID = "com.zenvitec.buzzad.benefit.pop.UNIT_ID"

        fun copyOf(popConfig: PopConfigInternal, context: Context): PopConfigInternal {
            val metaData = context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
            val unitId = popConfig.unitId.ifEmpty { metaData?.get(META_UNIT_ID)?.toString().orEmpty() }
            return PopConfigInternal(unitId)
        }
    }
}
