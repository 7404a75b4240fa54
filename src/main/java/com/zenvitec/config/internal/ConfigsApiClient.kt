/*
 * Fetches the config list for one appId, creating ConfigsApi through Retrofit on the first call
 * and reusing it afterward; exceptions from the request reach the caller.
 */
package com.zenvitec.config.internal

import retrofit2.Retrofit

class ConfigsApiClient(
    private val appId: String,
    private val retrofit: Retrofit
) {
    private var configsApi: ConfigsApi? = null
    suspend fun fetchRemoteConfigs(): List<ConfigDto> {
        if (configsApi == null) {
            configsApi = retrofit.create(ConfigsApi::class.java)
        }
        return configsApi!!.getConfigs(appId = appId).configs
    }
}
