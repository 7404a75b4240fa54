/*
 * Both modes report problems by throwing from intercept rather than returning a response, so the
 * caller sees failures as exceptions from the call. Mode 0 rebuilds the request from the original,
 * adding headers taken from a shared map at each call, and then checks the status of the single
 * response. The other mode checks memory before the request is passed down the chain. Neither mode
 * retries.
 */
package app.network2

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.models.LowMemoryException
import com.zenvitec.buzzad.benefit.core.network.ApiException
import com.zenvitec.lib.BuzzLog

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Type 0 adds the SDK request headers and turns 4xx/5xx responses into [ApiException];
 * other types refuse to send a request when little heap is left.
 */
class ApiRequestInterceptor(val type: Int) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response = when (type) {
        0 -> {
            startedBy(chain)
        }
        else -> {
            var resp: Response
            val runtime = Runtime.getRuntime()
            // Used heap is allocated minus free, and what is left is the maximum minus used. For
            // example, with a max of 256 MiB, total 200 and free 50, used is 150 and 106 MiB is
            // left, so the request proceeds.
            val heapSize = runtime.totalMemory() - runtime.freeMemory()
            val leftMemorySize = runtime.maxMemory() - heapSize
            // The limit is 2 * 1024 * 1024 = 2,097,152 bytes. Below it the request is never sent.
            if (leftMemorySize < (2 * (1024 * 1024))) {
                val message = "Can not request. Not enough memory"
                BuzzLog.w("RetrofitFactory", message)
                throw LowMemoryException(message)
            } else {
                resp = chain.proceed(chain.request())
            }
            (resp)
        }
    }

    private fun startedBy(chain: Interceptor.Chain): Response {
        var finalResp: Response? = null
        var orgRequest = chain.request()
        val requestBuilder = orgRequest.newBuilder()
        BuzzAdBenefitBase.getInstance().core.requestHeader.let {
            // Entries with null values are skipped. addHeader appends, so a key already on the
            // request ends up with a second value.
            for (key in it.keys) {
                val value = it[key]
                if (value != null) {
                    requestBuilder.addHeader(key, value)
                }
            }
        }

        // The original method and body are applied again so the rebuilt request sends the same
        // payload.
        requestBuilder.method(orgRequest.method, orgRequest.body)
        val finalRequest = requestBuilder.build()
        val response = chain.proceed(finalRequest)

        val errorCode = response.code
        // Status codes 500 to 599 and 400 to 499 each throw their own error type. Every other
        // code, such as 200 or 302, is returned as the response.
        when (errorCode) {
            in 500..599 -> {
                response.close()
                throw ApiException(ApiException.ErrorType.SERVER_ERROR)
            }
            in 400..499 -> {
                response.close()
                throw ApiException(ApiException.ErrorType.CLIENT_ERROR)
            }
            else -> {
                finalResp = response
            }
        }

        return finalResp!!.also { finalResp = null }

    }
}
