/*
 * Why the player view of a covi video ad could not be made.
 */
package com.zenvitec.lib.covi

class BuzzCoviVideoViewError(
    val type: ErrorType,
    message: String?,
    cause: Throwable?,
) : Exception(message, cause) {
    enum class ErrorType {
        UNKNOWN,
    }
}
