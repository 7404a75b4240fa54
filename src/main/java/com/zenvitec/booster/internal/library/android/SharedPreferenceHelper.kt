/*
 * Typed read and write operators over private SharedPreferences files. The reified get chooses the
 * getter from the requested type, and set chooses the putter from the runtime type of the value.
 * Both throw UnsupportedOperationException for any other type.
 */
package com.zenvitec.booster.internal.library.android

import android.content.Context
import android.content.SharedPreferences

internal object SharedPreferenceHelper {
    fun getPrefs(context: Context, name: String): SharedPreferences =
            context.getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * A default of the wrong type falls back to the fixed defaults; for example, get<Int>("k",
     * "x") on a missing key returns -1, because "x" as? Int is null.
     */
    inline operator fun <reified T : Any> SharedPreferences.get(key: String, defaultValue: T? = null): T = when (T::class) {
        String::class -> getString(key, defaultValue as? String ?: defaultString) as T
        Int::class -> getInt(key, defaultValue as? Int ?: defaultInteger) as T
        Boolean::class -> getBoolean(key, defaultValue as? Boolean ?: defaultBoolean) as T
        Float::class -> getFloat(key, defaultValue as? Float ?: defaultFloat) as T
        Long::class -> getLong(key, defaultValue as? Long ?: defaultLong) as T
        else -> throw UnsupportedOperationException("Not yet implemented")
    }

    operator fun SharedPreferences.set(key: String, value: Any?) {
        when (value) {
            is String? -> {
                val editor = edit()
                editor.putString(key, value)
                editor.apply()
                editor.commit()
            }
            is Int -> {
                val editor = edit()
                editor.putInt(key, value)
                editor.apply()
                editor.commit()
            }
            is Boolean -> {
                val editor = edit()
                editor.putBoolean(key, value)
                editor.apply()
                editor.commit()
            }
            is Float -> {
                val editor = edit()
                editor.putFloat(key, value)
                editor.apply()
                editor.commit()
            }
            is Long -> {
                val editor = edit()
                editor.putLong(key, value)
                editor.apply()
                editor.commit()
            }
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
    }

    /**
     * Used when no usable default is passed; the numeric -1 values and false are returned for
     * missing keys.
     */
    val defaultString = ""
    val defaultInteger = -1
    val defaultBoolean = false
    val defaultFloat = -1f
    val defaultLong = -1L
}
