/*
 * Adapts a Retrofit call into an ApiResponse: a 2xx response becomes ApiSuccess, any other
 * response ApiFailure; a call that cannot reach the server throws to its caller. kind 0 serves a
 * suspend method (Call<ApiResponse<T>>), kind 1 a Deferred<ApiResponse<T>> started in scope.
 */
package calladapter

import api.response.ApiFailure
import api.response.ApiResponse
import api.response.ApiSuccess
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.awaitResponse

class SuspendCallAdapter<R, T : ApiResponse<R>>(
    private val bodyType: Type,
    private val scope: CoroutineScope,
    private val kind: Int,
) : CallAdapter<R, Any> {

    override fun responseType(): Type = bodyType

    override fun adapt(call: Call<R>): Any = when (kind) {
        0 -> ApiResponseCall(call)
        else -> scope.async { toApiResponse(call.awaitResponse()) }
    }

    private class ApiResponseCall<R>(private val delegate: Call<R>) : Call<ApiResponse<R>> {
        override fun enqueue(callback: Callback<ApiResponse<R>>) {
            delegate.enqueue(object : Callback<R> {
                override fun onResponse(call: Call<R>, response: Response<R>) {
                    callback.onResponse(this@ApiResponseCall, Response.success(toApiResponse(response)))
                }

                override fun onFailure(call: Call<R>, t: Throwable) {
                    callback.onFailure(this@ApiResponseCall, t)
                }
            })
        }

        override fun execute(): Response<ApiResponse<R>> = Response.success(toApiResponse(delegate.execute()))
        override fun clone(): Call<ApiResponse<R>> = ApiResponseCall(delegate.clone())
        override fun isExecuted(): Boolean = delegate.isExecuted
        override fun cancel() = delegate.cancel()
        override fun isCanceled(): Boolean = delegate.isCanceled
        override fun request(): Request = delegate.request()
        override fun timeout(): Timeout = delegate.timeout()
    }

    companion object {
        fun <R> toApiResponse(response: Response<R>): ApiResponse<R> =
            if (response.isSuccessful) ApiSuccess(response) else ApiFailure(response)
    }
}
