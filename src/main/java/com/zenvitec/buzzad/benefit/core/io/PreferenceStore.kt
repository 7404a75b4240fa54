/*
 * DataStore over one SharedPreferences file. Strings, booleans, ints, longs and floats are stored
 * as themselves; setting null removes the key. Boxed and primitive classes are both accepted.
 */
package com.zenvitec.buzzad.benefit.core.io

import android.content.Context
import android.content.SharedPreferences

/**
 * Maps DataStore's typed get and set onto one SharedPreferences file, choosing the getter from the
 * asked class and the putter from the value's runtime type.
 */
class PreferenceStore(context: Context, name: String) : DataStore {
    private val preferences: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: String, type: Class<T>): T? {
        // Checked first because each getter needs a default, so without this check a missing key
        // would read as false, 0 or 0f instead of null.
        if (!preferences.contains(key)) return null
        val value: Any? = when (type) {
            String::class.java -> preferences.getString(key, null)
            // Kotlin's Boolean::class.java is the primitive boolean class, so both that class and
            // java.lang.Boolean must match.
            java.lang.Boolean::class.java, Boolean::class.javaPrimitiveType -> preferences.getBoolean(key, false)
            java.lang.Integer::class.java, Int::class.javaPrimitiveType -> preferences.getInt(key, 0)
            java.lang.Long::class.java, Long::class.javaPrimitiveType -> preferences.getLong(key, 0L)
            java.lang.Float::class.java, Float::class.javaPrimitiveType -> preferences.getFloat(key, 0f)
            else -> throw IllegalArgumentException("Unsupported type $type")
        }
        // The cast is unchecked under erasure; a key stored as another type fails inside the
        // getter, for example a key written by set("k", 5L) and then read as Int.
        return value as T?
    }

    override fun set(key: String, value: Any?) {
        val editor = preferences.edit()
        when (value) {
            // Removing the key makes a later get answer null through the contains check.
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> throw IllegalArgumentException("Unsupported value $value")
        }
        // apply writes to disk asynchronously, but reads right after it already see the new value.
        editor.apply()
    }
}
