/*
 * Wraps an untyped extra_data map and exposes typed reads in which a missing or mismatched value
 * yields null or a caller-given default instead of throwing. The map is held privately and
 * returned as-is by getRawData.
 */
package com.zenvitec.entrypoint.domain.model

/**
 * Wrapper class that provides convenience getter methods for accessing data
 * from a [Map] representing "extra_data"
 *
 */
data class ExtraData internal constructor(
    private val data: Map<String, Any>,
) {
    fun getStringOrNull(key: String): String? = getStringFromMap(key, data)

    /**
     * Accepts only Double values and truncates them, so 2.9 gives 2, while a stored Int gives
     * null.
     */
    fun getIntOrNull(key: String): Int? = data[key]?.takeIf { it is Double }?.let { (it as Double).toInt() }

    fun getNestedMap(key: String): Map<String, Any>? = data[key].takeIf { it is Map<*, *> } as? Map<String, Any>

    /**
     * Any non-Boolean value, as well as a missing key, returns default.
     */
    fun getBooleanOrDefault(key: String, default: Boolean): Boolean =
        data[key]?.takeIf { it is Boolean }.let { it as? Boolean ?: default }

    fun getStringArrayOrNull(key: String): List<String>? =
        data[key].takeIf { it is List<*> }.let { it as? List<String> }

    /** map 원본 반환 */
    fun getRawData(): Map<String, Any> = data
}
