/*
 * Caller settings for autoplay mode, pcode and category on each request.
 */
package com.zenvitec.lib.covi

data class BuzzCoviConfig(
    val autoPlay: AutoPlay,
    val pcode: String,
    val category: String
) {

    enum class AutoPlay {
        ENABLED,
        DISABLED,
        ON_WIFI
    }

}
