/*
 * Supplies the ApiRepository for injection as the last link of the chain. That chain runs
 * TokenInterceptor, OkHttpClient, Retrofit, ApiService, ApiDataSource and then the repository. get
 * takes an ApiDataSource from its provider, and the static provideApiRepository builds the
 * repository through RepositoryModule.INSTANCE and hands it to Preconditions.checkNotNullFromProvides before returning it.
 */
package kr.pelnolia.moneypig.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.pelnolia.data.datasource.ApiDataSource;
import kr.pelnolia.domain.repository.ApiRepository;

public final class RepositoryModule_ProvideApiRepositoryFactory implements Factory<ApiRepository> {
  private final Provider<ApiDataSource> apiDataSourceProvider;

  public RepositoryModule_ProvideApiRepositoryFactory(
      Provider<ApiDataSource> apiDataSourceProvider) {
    this.apiDataSourceProvider = apiDataSourceProvider;
  }

  @Override
  public ApiRepository get() {
    return provideApiRepository(apiDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideApiRepositoryFactory create(
      Provider<ApiDataSource> apiDataSourceProvider) {
    return new RepositoryModule_ProvideApiRepositoryFactory(apiDataSourceProvider);
  }

  public static ApiRepository provideApiRepository(ApiDataSource apiDataSource) {
    ApiRepository repository = RepositoryModule.INSTANCE.provideApiRepository(apiDataSource);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
