/*
 * Supplies the SDK's RemoteConfigs, made on first access over the injected Retrofit and the
 * context's configs DataStore.
 */
package com.zenvitec.buzzad.benefit.remoteconfig

import android.content.Context
import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitRemoteConfig
import com.zenvitec.config.RemoteConfigs
import com.zenvitec.dagger.base.qualifier.AppId
import javax.inject.Inject
import retrofit2.Retrofit

class BuzzAdBenefitRemoteConfigImpl @Inject constructor(
    private val context: Context,
    @AppId private val appId: String,
    private val retrofit: Retrofit
) : BuzzAdBenefitRemoteConfig {

    /**
     * The lazy delegate puts off building the remote configs until
     * remoteConfigs is first read. Later reads return the same instance, and Kotlin's default lazy
     * mode synchronizes that first build across threads.
     */
    private val remoteConfigLazy = lazy {
        RemoteConfigs(context, appId, retrofit)
    }

    override val remoteConfigs: RemoteConfigs
        get() = remoteConfigLazy.value
}
