/*
 * Settings of one ad unit, registered on the benefit config and looked up there by class. A unit
 * config hears when the SDK is initialized and may name the launcher of its ads (none by default).
 */
package com.zenvitec.buzzad.benefit.config

import android.content.Context
import com.zenvitec.buzzad.benefit.presentation.LauncherInternal

interface UnitConfig {
    val unitId: String

    fun onInitialized(context: Context?) {}

    fun getLauncher(): LauncherInternal? = null
}
