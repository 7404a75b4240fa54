/*
 * Wraps first draw eligibility data, whose field stays reassignable after construction.
 */
package kr.pelnolia.domain.model.api

data class FirstDrawStatusResponse(
    var data: FirstDrawStatusData
)
