/*
 * Wraps a failed Retrofit response, exposing its status mapped to ApiStatus, its headers, raw
 * OkHttp response and error body. Codes with no matching ApiStatus map to Unknown. toString
 * prefers the error body text and falls back to a summary naming the status.
 */
package api.response

import java.io.IOException
import okhttp3.Headers

import retrofit2.Response

data class ApiFailure(val response: Response<*>) : ApiResponse<Nothing> {

    /**
     * The status code as an ApiStatus.
     */
    val status: ApiStatus =
        ApiStatus.values().firstOrNull { it.code == response.code() } ?: ApiStatus.Unknown

    /**
     * The headers of the response.
     */
    val headers: Headers = response.headers()

    /**
     * The returned raw data from the response.
     */
    val rawResponse: okhttp3.Response = response.raw()

    /**
     * The error body returned with the response.
     */
    val errorBody = response.errorBody()

    private val errorBodyText: String? by lazy {
        try {
            errorBody?.string()
        } catch (e: IOException) {
            null
        }
    }

    override fun toString(): String {
        // string() consumes the error body, so its text is read once and kept; a later read of
        // errorBody cannot rely on getting the text again.
        val body = errorBodyText

        return if (body.isNullOrEmpty()) {
            "[ApiResponse.Failure.Error-$status](errorResponse=$response)"
        } else {
            body
        }
    }
}
