/*
 * Supplies the SDK's RemoteConfigs by assembling a store on first access. The store combines a
 * network source that calls BuzzAdBenefitApiService through the injected Retrofit, a Room database
 * source, and a schema built from the context.
 */
package com.zenvitec.buzzad.benefit.remoteconfig

import android.content.Context
import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitRemoteConfig
import com.zenvitec.config.RemoteConfigs
import com.zenvitec.dagger.base.qualifier.AppId
import javax.inject.Inject
import retrofit2.Retrofit

internal class BuzzAdBenefitRemoteConfigImpl @Inject constructor(
    private val context: Context,
    @AppId private val appId: String,
    private val retrofit: Retrofit
) : BuzzAdBenefitRemoteConfig {

    /**
     * The lazy delegate puts off building the repository and opening the database until
     * remoteConfigs is first read. Later reads return the same instance, and Kotlin's default lazy
     * mode synchronizes that first build across threads.
     */
    private val remoteConfigLazy = lazy {
        RemoteConfigsImpl(
            RemoteConfigRepository(
                remoteConfigSource = RemoteConfigRemoteSource(
                    context = context,
                    appId = appId,
                    retrofit = retrofit,
                    apiService = BuzzAdBenefitApiService::class,
                ),
                roomDBLocalSource = RemoteConfigRoomDBLocalSource(
                    dao = RoomDatabase.getInstance(context).remoteConfigDao()
                ),
            ),
            remoteConfigSchema = provideRemoteConfigSchema(context),
        )
    }


    override val remoteConfigs: RemoteConfigs
        get() = remoteConfigLazy.value
}
