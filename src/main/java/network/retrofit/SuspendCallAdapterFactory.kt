/*
 * Supplies Retrofit with a SuspendCallAdapter for service methods returning Call<ApiResponse<T>>
 * or Deferred<ApiResponse<T>>; every other return type gets null, so Retrofit moves on to other
 * factories.
 */
package network.retrofit

import calladapter.SuspendCallAdapter
import api.response.ApiResponse
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

class SuspendCallAdapterFactory(
    private val scope: CoroutineScope
) : CallAdapter.Factory() {

    /**
     * The outer type's first argument picks the adapter, and kind records the wrapper: for
     * Deferred<ApiResponse<User>>, getAdapter sees ApiResponse<User> with kind 1.
     */
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        return when (getRawType(returnType)) {
            Call::class.java ->
                getAdapter(getParameterUpperBound(0, returnType as ParameterizedType), 0)
            Deferred::class.java ->
                getAdapter(getParameterUpperBound(0, returnType as ParameterizedType), 1)
            else -> null
        }
    }

    // kind is 0 for a Call return type and 1 for a Deferred return type
    private fun getAdapter(type: Type, kind: Int): CallAdapter<*, *>? {
        return when (getRawType(type)) {
            ApiResponse::class.java -> {
                // The adapter gets the body type inside ApiResponse, User in that example,
                // together with the shared scope.
                val bodyType = getParameterUpperBound(0, type as ParameterizedType)
                SuspendCallAdapter<Any?, ApiResponse<Any?>>(bodyType, scope, kind)
            }
            else -> null
        }
    }
}
