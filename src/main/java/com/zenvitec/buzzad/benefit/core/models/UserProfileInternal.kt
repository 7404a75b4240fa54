/*
 * The signed-in user as the SDK keeps it: the publisher's user id, the optional gender and birth
 * year sent with the session request, and what the session answer adds (session key, device id)
 * together with the advertising id it was made for. A profile with no session key has no session.
 */
package com.zenvitec.buzzad.benefit.core.models

data class UserProfileInternal(
    val userId: String?,
    val gender: Gender?,
    val birthYear: Int,
    val adId: String? = null,
    val sessionKey: String? = null,
    val userDeviceId: Long? = null,
) {
    enum class Gender(val backendValue: String) {
        MALE("M"),
        FEMALE("F"),
    }

    fun withSession(adId: String?, sessionKey: String?, userDeviceId: Long?): UserProfileInternal =
        copy(adId = adId, sessionKey = sessionKey, userDeviceId = userDeviceId)

    class Builder {
        private var userId: String? = null
        private var gender: Gender? = null
        private var birthYear: Int = 0

        fun userId(userId: String?) = apply { this.userId = userId }
        fun gender(gender: Gender?) = apply { this.gender = gender }
        fun birthYear(birthYear: Int?) = apply { this.birthYear = birthYear ?: 0 }
        fun build() = UserProfileInternal(userId, gender, birthYear)
    }
}
