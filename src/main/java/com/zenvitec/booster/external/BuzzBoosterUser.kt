/*
 * The signed-in user the SDK works for: an id, an optional marketing opt-in and free-form
 * properties. Builder collects the same values step by step.
 */
package com.zenvitec.booster.external

data class BuzzBoosterUser @JvmOverloads constructor(
    val userId: String,
    val optInMarketing: Boolean? = null,
    val properties: Map<String, Any> = emptyMap(),
) {
    class Builder {
        private var userId: String? = null
        private var optInMarketing: Boolean? = null
        private val properties = LinkedHashMap<String, Any>()

        fun setUserId(userId: String): Builder = apply { this.userId = userId }

        fun setOptInMarketing(optInMarketing: Boolean): Builder = apply { this.optInMarketing = optInMarketing }

        fun addProperty(key: String, value: Any): Builder = apply { properties[key] = value }

        fun build(): BuzzBoosterUser {
            val id = requireNotNull(userId) { "userId is required" }
            return BuzzBoosterUser(id, optInMarketing, properties.toMap())
        }
    }
}
