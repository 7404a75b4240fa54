/*
 * Provides the OkHttp Interceptor that NetworkModule.Companion builds from an Android Context and
 * a HeaderBuilder. It sits between two other factories in this package. Its HeaderBuilder input
 * has the type that NetworkModule_Companion_ProvideHeaderBuilderFactory produces. Its Interceptor
 * output has the type that NetworkModule_Companion_ProvidesOkHttpClientFactory takes.
 */
package com.zenvitec.booster.internal.library.network.di;

import dagger.internal.Factory;

import android.content.Context;

import com.zenvitec.booster.internal.library.network.HeaderBuilder;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NetworkModule_Companion_ProvidesHeaderInterceptorFactory implements Factory<Interceptor> {
  public final Provider<Context> contextProvider;

  public final Provider<HeaderBuilder> headerBuilderProvider;

  public NetworkModule_Companion_ProvidesHeaderInterceptorFactory(Provider<Context> contextProvider,
      Provider<HeaderBuilder> headerBuilderProvider) {
    this.contextProvider = contextProvider;
    this.headerBuilderProvider = headerBuilderProvider;
  }

  @Override
  public Interceptor get() {
    // Both inputs are resolved on each call, context first and then the header builder.
    return providesHeaderInterceptor(contextProvider.get(), headerBuilderProvider.get());
  }

  public static NetworkModule_Companion_ProvidesHeaderInterceptorFactory create(
      Provider<Context> contextProvider, Provider<HeaderBuilder> headerBuilderProvider) {
    return new NetworkModule_Companion_ProvidesHeaderInterceptorFactory(contextProvider, headerBuilderProvider);
  }

  public static Interceptor providesHeaderInterceptor(Context context, HeaderBuilder headerBuilder) {
    // The interceptor is passed to Preconditions.checkNotNull before it is returned.
    Interceptor interceptor = NetworkModule.Companion.providesHeaderInterceptor(context, headerBuilder);
    Preconditions.checkNotNull(interceptor);
    return interceptor;
  }
}
