/*
 * Retrofit interface that fetches all configs for one app, sending appId as the app_id query
 * parameter.
 */
package com.zenvitec.config.internal

import androidx.annotation.RestrictTo
import retrofit2.http.GET
import retrofit2.http.Query

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal interface ConfigsApi {
    @GET("v4/configs")
    suspend fun getConfigs(@Query("app_id") appId: String): ConfigsDto
}
