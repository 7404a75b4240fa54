/*
 * Wraps one private SharedPreferences file with typed reads and writes chosen by runtime class,
 * shared as a singleton through the companion's provider.
 */
package app.backend2

import android.content.Context
import android.content.SharedPreferences
import java.util.concurrent.ConcurrentSkipListSet

class PreferenceStore2(context: Context) {
  /**
   * The file is opened only on the first getPreferences call.
   */
  val lazyPrefs: Lazy<SharedPreferences> =
    lazy {
      context.getSharedPreferences("zenvitec", Context.MODE_PRIVATE)
    }

  /**
   * If defaultValue does not match the requested type, numbers fall back to -1 and Boolean to
   * false; a stored value of another type throws ClassCastException and defaultValue is returned,
   * while an unsupported class throws IllegalArgumentException to the caller.
   */
  @Suppress("UNCHECKED_CAST")
  fun getValue(key: String, type: Class<*>, defaultValue: Any?): Any? {
    try {
      return when (type) {
        String::class.java -> getPreferences().getString(key, defaultValue as? String)
        Int::class.javaPrimitiveType,
        Int::class.javaObjectType -> getPreferences().getInt(key, defaultValue as? Int ?: -1)
        Boolean::class.javaPrimitiveType,
        Boolean::class.javaObjectType ->
          getPreferences().getBoolean(key, defaultValue as? Boolean ?: false)
        Float::class.javaPrimitiveType,
        Float::class.javaObjectType ->
          getPreferences().getFloat(key, defaultValue as? Float ?: -1f)
        Long::class.javaPrimitiveType,
        Long::class.javaObjectType ->
          getPreferences().getLong(key, (defaultValue as? Long) ?: -1L)
        // A found set is copied into a sorted ConcurrentSkipListSet, so callers never hold the set
        // returned by SharedPreferences.
        Set::class.java ->
          getPreferences().getStringSet(key, defaultValue as? MutableSet<String>)?.let { set ->
            ConcurrentSkipListSet<String>(set)
          } ?: defaultValue
        else -> throw IllegalArgumentException("Unsupported type: ${type.simpleName}")
      }
    } catch (ex: ClassCastException) {
      ex.printStackTrace()
      return defaultValue
    }
  }

  fun setValue(key: String, value: Any?) {
    // A null value leaves any existing entry in place instead of removing it.
    if (value == null) return

    val editor = getPreferences()
    // Each value gets its own editor committed with apply, which writes asynchronously.
    when (value) {
      is String -> editor.edit().putString(key, value).apply()
      is Int -> editor.edit().putInt(key, value).apply()
      is Boolean -> editor.edit().putBoolean(key, value).apply()
      is Float -> editor.edit().putFloat(key, value).apply()
      is Long -> editor.edit().putLong(key, value).apply()
      is Set<*> -> {
        // Elements are checked before the put, so a set with any non-String element throws and
        // nothing is written.
        editor.edit().apply { if (value.all { it is String }) {
          putStringSet(key, value as MutableSet<String>)
        } else {
          throw IllegalArgumentException("Set contains non-string elements")
        } }.apply()
      }
      else -> throw IllegalArgumentException("Unsupported type: ${value.javaClass.simpleName}")
    }
  }

  fun getPreferences(): SharedPreferences {
    return lazyPrefs.value
  }

  companion object {
    @JvmField @Volatile var instance: PreferenceStore2? = null
    @JvmField val provider = PreferenceStoreProvider()
  }
}
