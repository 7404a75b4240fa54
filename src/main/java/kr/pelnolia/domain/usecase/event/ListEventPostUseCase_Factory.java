/*
 * Injection factory for ListEventPostUseCase. create stores a Provider of ApiRepository, and get
 * pulls a repository from it on demand and builds the use case through newInstance.
 */
package kr.pelnolia.domain.usecase.event;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.pelnolia.domain.repository.ApiRepository;

public final class ListEventPostUseCase_Factory implements Factory
{
	private final Provider<ApiRepository> apiRepositoryProvider;

	public ListEventPostUseCase_Factory(Provider<ApiRepository> apiRepositoryProvider)
	{
		this.apiRepositoryProvider = apiRepositoryProvider;
	}

	/**
	 * The provider is consulted on every call, and no result is kept between calls.
	 */
	public ListEventPostUseCase get()
	{
		return newInstance(this.apiRepositoryProvider.get());
	}

	public static ListEventPostUseCase_Factory create(Provider<ApiRepository> apiRepositoryProvider)
	{
		return new ListEventPostUseCase_Factory(apiRepositoryProvider);
	}

	public static ListEventPostUseCase newInstance(ApiRepository apiRepository)
	{
		return new ListEventPostUseCase(apiRepository);
	}
}
