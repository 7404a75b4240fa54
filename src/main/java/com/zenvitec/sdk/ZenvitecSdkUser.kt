/*
 * The user the app signs in to the SDK: its user id, and optionally gender, birth year, marketing
 * opt-in and extra properties (passed on to the booster in this order).
 */
package com.zenvitec.sdk

data class ZenvitecSdkUser @JvmOverloads constructor(
    val userId: String,
    val gender: Gender = Gender.UNKNOWN,
    val birthYear: Int? = null,
    val setOptInMarketing: Boolean? = null,
    val properties: List<Pair<String, Any>>? = null,
) {
    enum class Gender {
        MALE,
        FEMALE,
        UNKNOWN,
    }
}
