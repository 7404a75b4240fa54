/*
 * Supplies the ApiService for injection from a Retrofit instance. get takes Retrofit from its
 * provider, and the static provideApiService builds the service through NetworkModule.INSTANCE and
 * passes it to Preconditions.checkNotNullFromProvides before returning it. The service feeds
 * DataSourceModule_ProvideApiDataSourceFactory next.
 */
package kr.pelnolia.moneypig.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.pelnolia.data.service.ApiService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    return provideApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideApiServiceFactory(retrofitProvider);
  }

  public static ApiService provideApiService(Retrofit retrofit) {
    ApiService service = NetworkModule.INSTANCE.provideApiService(retrofit);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
