/*
 * Why a video ad's click got no reward info: the server said the user already took part, or
 * answered another error, or the request failed some other way.
 */
package com.zenvitec.buzzad.benefit.core.video.domain.model

class VideoClickError(
    val errorType: ErrorType,
    cause: Throwable? = null,
) : Exception("video click failed: $errorType", cause) {
    enum class ErrorType {
        ALREADY_PARTICIPATED,
        SERVER_ERROR,
        UNKNOWN_ERROR,
    }
}
