/*
 * What a covi video ad is loaded for: the caller's key, the user's ad id, age and gender, the
 * autoplay mode, and the publisher code and category.
 */
package com.zenvitec.lib.covi.internal.domain.model

internal data class LoadVideoAdParams(
    val videoAdKey: String,
    val adId: String,
    val age: Int,
    val gender: Gender,
    val autoPlay: AutoPlay,
    val pcode: String,
    val category: String,
) {
    enum class Gender {
        MALE,
        FEMALE,
    }
}
