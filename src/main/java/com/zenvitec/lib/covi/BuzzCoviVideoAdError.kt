/*
 * Why a covi video ad did not load: no fill, invalid parameters, a timeout, or another reason.
 */
package com.zenvitec.lib.covi

class BuzzCoviVideoAdError(
    val type: ErrorType,
    message: String?,
    cause: Throwable?,
) : Exception(message, cause) {
    enum class ErrorType {
        NOFILL,
        INVALID_PARAMETER,
        TIMEOUT,
        UNKNOWN,
    }
}
