/*
 * Holds one shared map of stored values and returns an entry only when its runtime type matches
 * the class the caller names.
 */
package R

object PreferenceStore2 {
    @JvmField
    val values = HashMap<String, Any>()

    /**
     * Returns the value stored under [key], or null if there is none.
     * Throws if the stored value does not match [storageType].
     */
    @Synchronized
    fun getValue(key: String, storageType: Class<*>): Any? {
        if (!values.containsKey(key)) {
            return null
        }
        val value = values[key]
        if (value != null) {
            // Boxed values are matched against primitive classes: a stored 5L requested as
            // long.class returns here, while a request for the boxed java.lang.Long class falls
            // through to the exact-class check below.
            if (value is Long && storageType == Long::class.javaPrimitiveType) {
                return value
            }
            if (value is Float && storageType == Float::class.javaPrimitiveType) {
                return value
            }
            if (value is Boolean && storageType == Boolean::class.javaPrimitiveType) {
                return value
            }
            if (value is Int && storageType == Int::class.javaPrimitiveType) {
                return value
            }
            if (value is String && storageType == String::class.java) {
                return value
            }
            if (value.javaClass == storageType) {
                return value
            }
            // A stored Int requested as long.class lands here; it is never converted to the
            // requested type.
            throw IllegalArgumentException("Default and storage type are not same")
        }
        return null
    }
}
