/*
 * Injection factory for DeleteEventPostUseCase. The repository provider is stored at construction
 * but not queried until get, which passes its result to newInstance to build a new use case.
 */
package kr.pelnolia.domain.usecase.event;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.pelnolia.domain.repository.ApiRepository;

public final class DeleteEventPostUseCase_Factory implements Factory
{
	private final Provider<ApiRepository> apiRepositoryProvider;

	public DeleteEventPostUseCase_Factory(Provider<ApiRepository> apiRepositoryProvider)
	{
		this.apiRepositoryProvider = apiRepositoryProvider;
	}

	/**
	 * Every call creates a separate use case; any sharing comes from the provider, not from here.
	 */
	public DeleteEventPostUseCase get()
	{
		return newInstance(this.apiRepositoryProvider.get());
	}

	public static DeleteEventPostUseCase_Factory create(Provider<ApiRepository> apiRepositoryProvider)
	{
		return new DeleteEventPostUseCase_Factory(apiRepositoryProvider);
	}

	public static DeleteEventPostUseCase newInstance(ApiRepository apiRepository)
	{
		return new DeleteEventPostUseCase(apiRepository);
	}
}
