/*
 * Injection factory for ApiRepositoryImpl that waits until get to look up its ApiDataSource. At
 * that point it asks the stored provider, and newInstance wraps the result in a new repository.
 */
package kr.pelnolia.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.pelnolia.data.datasource.ApiDataSource;

public final class ApiRepositoryImpl_Factory implements Factory
{
	private final Provider<ApiDataSource> apiDataSourceProvider;

	public ApiRepositoryImpl_Factory(Provider<ApiDataSource> apiDataSourceProvider)
	{
		this.apiDataSourceProvider = apiDataSourceProvider;
	}

	/**
	 * Each call builds a new repository; whether the data source is shared depends only on what
	 * the provider returns.
	 */
	public ApiRepositoryImpl get()
	{
		return newInstance(this.apiDataSourceProvider.get());
	}

	public static ApiRepositoryImpl_Factory create(Provider<ApiDataSource> apiDataSourceProvider)
	{
		return new ApiRepositoryImpl_Factory(apiDataSourceProvider);
	}

	public static ApiRepositoryImpl newInstance(ApiDataSource apiDataSource)
	{
		return new ApiRepositoryImpl(apiDataSource);
	}
}
