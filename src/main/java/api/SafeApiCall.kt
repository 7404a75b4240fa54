/*
 * Runs one call on a service and gives its response, or null when the call threw (no service,
 * no connection).
 */
package api

import api.response.ApiResponse

suspend fun <S, T> safeApiCall(service: S?, call: suspend S.() -> ApiResponse<T>): ApiResponse<T>? =
    try {
        service?.call()
    } catch (e: Exception) {
        null
    }
