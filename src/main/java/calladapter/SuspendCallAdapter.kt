/*
 * The CallAdapter that SuspendCallAdapterFactory hands Retrofit for ApiResponse return types. The
 * call it returns never fails: a 2xx response becomes ApiSuccess, any other status ApiFailure, and
 * a call that throws (no connection, dropped connection, timeout, unreadable body)
 * ApiResultException. kind 0 returns a Call (what a suspend service method awaits), kind 1 a
 * Deferred started in scope.
 */
package calladapter

import api.response.ApiFailure
import api.response.ApiResponse
import api.response.ApiResultException
import api.response.ApiSuccess
import java.io.IOException
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.await

class SuspendCallAdapter<R, T : ApiResponse<R>>(
    private val responseType: Type,
    private val scope: CoroutineScope,
    private val kind: Int,
) : CallAdapter<R, Any> {

    override fun responseType(): Type = responseType

    override fun adapt(call: Call<R>): Any = when (kind) {
        0 -> ApiResponseCall(call)
        else -> scope.async { ApiResponseCall(call).await() }
    }

    private class ApiResponseCall<R>(private val delegate: Call<R>) : Call<ApiResponse<R>> {

        override fun enqueue(callback: Callback<ApiResponse<R>>) {
            delegate.enqueue(object : Callback<R> {
                override fun onResponse(call: Call<R>, response: Response<R>) {
                    callback.onResponse(this@ApiResponseCall, Response.success(wrap(response)))
                }

                override fun onFailure(call: Call<R>, t: Throwable) {
                    callback.onResponse(this@ApiResponseCall, Response.success(ApiResultException(t)))
                }
            })
        }

        override fun execute(): Response<ApiResponse<R>> {
            val result: ApiResponse<R> = try {
                wrap(delegate.execute())
            } catch (e: IOException) {
                ApiResultException(e)
            } catch (e: RuntimeException) {
                ApiResultException(e)
            }
            return Response.success(result)
        }

        private fun wrap(response: Response<R>): ApiResponse<R> =
            if (response.isSuccessful) ApiSuccess(response) else ApiFailure(response)

        override fun clone(): Call<ApiResponse<R>> = ApiResponseCall(delegate.clone())
        override fun isExecuted(): Boolean = delegate.isExecuted
        override fun cancel() = delegate.cancel()
        override fun isCanceled(): Boolean = delegate.isCanceled
        override fun request(): Request = delegate.request()
        override fun timeout(): Timeout = delegate.timeout()
    }
}
