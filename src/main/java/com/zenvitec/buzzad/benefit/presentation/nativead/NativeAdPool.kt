/*
 * Keeps tags for native ads by key, such as a campaign's video reward info by its id, for as long as
 * the pool lives; a key with no tag gives null.
 */
package com.zenvitec.buzzad.benefit.presentation.nativead

import java.util.concurrent.ConcurrentHashMap

class NativeAdPool {
    private val tags = ConcurrentHashMap<String, Any>()

    fun getTag(key: String): Any? = tags[key]

    fun putTag(key: String, tag: Any) {
        tags[key] = tag
    }
}
