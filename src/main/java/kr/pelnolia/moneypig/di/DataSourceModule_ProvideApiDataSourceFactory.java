/*
 * Supplies an ApiDataSource for injection from an ApiService. get pulls the service from its
 * provider and passes it to the static provideApiDataSource. That method asks
 * DataSourceModule.INSTANCE to build the source and hands the result to Preconditions.checkNotNullFromProvides before returning it.
 * Its ApiService input comes from NetworkModule_ProvideApiServiceFactory.
 */
package kr.pelnolia.moneypig.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.pelnolia.data.datasource.ApiDataSource;
import kr.pelnolia.data.service.ApiService;

public final class DataSourceModule_ProvideApiDataSourceFactory implements Factory<ApiDataSource> {
  private final Provider<ApiService> apiServiceProvider;

  public DataSourceModule_ProvideApiDataSourceFactory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ApiDataSource get() {
    return provideApiDataSource(apiServiceProvider.get());
  }

  /**
   * Wraps a provider in a new factory; each call to get then asks that provider again.
   */
  public static DataSourceModule_ProvideApiDataSourceFactory create(
      Provider<ApiService> apiServiceProvider) {
    return new DataSourceModule_ProvideApiDataSourceFactory(apiServiceProvider);
  }

  public static ApiDataSource provideApiDataSource(ApiService apiService) {
    ApiDataSource source = DataSourceModule.INSTANCE.provideApiDataSource(apiService);
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
