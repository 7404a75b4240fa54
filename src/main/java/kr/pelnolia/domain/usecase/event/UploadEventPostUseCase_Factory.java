/*
 * Injection factory for UploadEventPostUseCase. It keeps a Provider of ApiRepository, and get
 * fetches a repository from it and builds the use case through newInstance.
 */
package kr.pelnolia.domain.usecase.event;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.pelnolia.domain.repository.ApiRepository;

public final class UploadEventPostUseCase_Factory implements Factory
{
	private final Provider<ApiRepository> apiRepositoryProvider;

	public UploadEventPostUseCase_Factory(Provider<ApiRepository> apiRepositoryProvider)
	{
		this.apiRepositoryProvider = apiRepositoryProvider;
	}

	/**
	 * Nothing is memoised here, so repeated calls give distinct use cases around whatever
	 * repository the provider returns.
	 */
	public UploadEventPostUseCase get()
	{
		return newInstance(this.apiRepositoryProvider.get());
	}

	public static UploadEventPostUseCase_Factory create(Provider<ApiRepository> apiRepositoryProvider)
	{
		return new UploadEventPostUseCase_Factory(apiRepositoryProvider);
	}

	public static UploadEventPostUseCase newInstance(ApiRepository apiRepository)
	{
		return new UploadEventPostUseCase(apiRepository);
	}
}
