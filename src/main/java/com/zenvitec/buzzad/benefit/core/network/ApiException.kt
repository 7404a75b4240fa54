/*
 * Thrown by the SDK's request interceptor for an HTTP error answer: SERVER_ERROR for 5xx,
 * CLIENT_ERROR for 4xx. An IOException, as an OkHttp interceptor may throw.
 */
package com.zenvitec.buzzad.benefit.core.network

import java.io.IOException

class ApiException(val errorType: ErrorType) : IOException(errorType.name) {
    enum class ErrorType {
        SERVER_ERROR,
        CLIENT_ERROR,
    }
}
