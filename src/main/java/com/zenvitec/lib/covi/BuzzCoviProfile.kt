/*
 * User targeting data sent with each ad load: ad ID, gender, age.
 */
package com.zenvitec.lib.covi

data class BuzzCoviProfile(
    val adId: String,
    val gender: Gender,
    val age: Int,
) {

    enum class Gender {
        MALE,
        FEMALE
    }

}
