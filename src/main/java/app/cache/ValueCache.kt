/*
 * Looks up values by key in a map held in a volatile field, so any thread reading sees the latest
 * map assigned.
 */
package app.cache

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import media.support.AdMediaHelper

class ValueCache {

    @Volatile
    private var current: Any = emptyMap<AdMediaHelper, Any?>()

    /**
     * Returns null for a missing key, including while the initial empty map is held.
     */
    operator fun get(key: AdMediaHelper): Any? = (current as Map<*, *>)[key]

    companion object {
        init {
            AtomicReferenceFieldUpdater.newUpdater(
                ValueCache::class.java,
                Any::class.javaObjectType,
                "current"
            )
        }
    }
}
