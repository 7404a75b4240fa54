/*
 * Models one manifest permission; by default it needs requesting whenever the platform self-check
 * reports anything other than granted.
 */
package com.zenvitec.permission.internal.data.model

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

internal abstract class Permission {
    abstract fun getManifestPermission() : String

    open fun isNeedToRequestPermission(context: Context) : Boolean {
        return ContextCompat.checkSelfPermission(context, getManifestPermission()) != PackageManager.PERMISSION_GRANTED
    }
}
