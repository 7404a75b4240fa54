/*
 * Network and storage provisions of the main benefit component: the shared Retrofit (base URL
 * from ServerUrlSettings' BASE entry, the SDK's request headers on every call once the base SDK
 * is up, Gson and RxJava 2 adapters) and the app-id keyed SharedPreferences.
 */
package com.zenvitec.buzzad.benefit.di;

import android.content.Context;
import android.content.SharedPreferences;
import com.google.gson.Gson;
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase;
import com.zenvitec.dagger.base.qualifier.AppId;
import com.zenvitec.lib.endpoint.ServerDomain;
import com.zenvitec.lib.endpoint.ServerUrlSettings;
import dagger.Module;
import dagger.Provides;
import java.util.Map;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit that the main benefit component shares, and the SharedPreferences file named
 * after the app id. Each request goes through an interceptor that copies the core's request
 * headers onto it. The headers are read again on every call, not fixed when the client is built,
 * so headers that appear after initialization are still sent.
 */
@Module
public final class BuzzAdBenefitNetworkModule {
    private BuzzAdBenefitNetworkModule() {}

    /**
     * With BuzzAdBenefitScope, one component hands out a single Retrofit and OkHttp client.
     */
    @Provides
    @BuzzAdBenefitScope
    static Retrofit provideRetrofit() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request.Builder builder = chain.request().newBuilder();
                    // Before the base SDK is initialized, a request goes out with only the headers
                    // it already had.
                    if (BuzzAdBenefitBase.isInitialized()) {
                        for (Map.Entry<String, String> header : BuzzAdBenefitBase.getInstance().core.getRequestHeader().entrySet()) {
                            // Entries with a null value are skipped; header() replaces any header
                            // of the same name already on the request.
                            if (header.getValue() != null) {
                                builder.header(header.getKey(), header.getValue());
                            }
                        }
                    }
                    return chain.proceed(builder.build());
                })
                .build();
        // The base URL is read only once, when this Retrofit is built.
        return new Retrofit.Builder()
                .baseUrl(ServerUrlSettings.get(ServerDomain.BASE, "/").getUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Provides
    static SharedPreferences provideSharedPreferences(Context context, @AppId String appId) {
        // The name buzzad.benefit.<appId> matches the one BuzzAdBenefitModule gives its DataStore.
        return context.getSharedPreferences("buzzad.benefit." + appId, Context.MODE_PRIVATE);
    }
}
