/*
 * Wraps a successful Retrofit response with the same status, header and raw fields as the failure
 * wrapper, plus the typed body.
 */
package api.response

import okhttp3.Headers

import retrofit2.Response

data class ApiSuccess<T>(val response: Response<T>) : ApiResponse<T> {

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
     * body() runs only on the first read of data.value, which toString also triggers. A null
     * body (e.g. 204) is handed on as it is, so T should be nullable where the server may omit it.
     */
    @Suppress("UNCHECKED_CAST")
    val data: Lazy<T> = lazy {
        response.body() as T
    }

    override fun toString(): String {
        return "[ApiResponse.Success](data=${data.value})"
    }
}
