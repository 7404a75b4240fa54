/*
 * Injection factory for ApiDataSource. create wraps a Provider of ApiService, and each get asks
 * that provider for a service and passes it to newInstance, which calls the constructor directly.
 */
package kr.pelnolia.data.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.pelnolia.data.service.ApiService;

public final class ApiDataSource_Factory implements Factory
{
	private final Provider<ApiService> apiServiceProvider;

	public ApiDataSource_Factory(Provider<ApiService> apiServiceProvider)
	{
		this.apiServiceProvider = apiServiceProvider;
	}

	/**
	 * Nothing is cached here, so every call yields a new ApiDataSource.
	 */
	public ApiDataSource get()
	{
		return newInstance(this.apiServiceProvider.get());
	}

	public static ApiDataSource_Factory create(Provider<ApiService> apiServiceProvider)
	{
		return new ApiDataSource_Factory(apiServiceProvider);
	}

	public static ApiDataSource newInstance(ApiService apiService)
	{
		return new ApiDataSource(apiService);
	}
}
