/*
 * A call that produced no HTTP response (no connection, a dropped connection, a timeout, a body that
 * could not be read). code and status come from an HttpException when there is one, else Unknown
 * (-1); message is the exception's own, detail names the exception too.
 */
package api.response

import retrofit2.HttpException

class ApiResultException(val exception: Throwable) : Exception(exception.message, exception), ApiResult {

    val code: Int = (exception as? HttpException)?.code() ?: ApiStatus.Unknown.code

    val status: ApiStatus = ApiStatus.values().firstOrNull { it.code == code } ?: ApiStatus.Unknown

    val detail: String = exception.toString()

    override fun toString(): String = "[ApiResponse.Failure.Exception-$status](detail=$detail)"
}
