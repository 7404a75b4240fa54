/*
 * Injection factory for ReportEventPostUseCase. get resolves an ApiRepository through the held
 * provider only when called, then passes it to newInstance, which constructs the use case
 * directly.
 */
package kr.pelnolia.domain.usecase.event;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.pelnolia.domain.repository.ApiRepository;

public final class ReportEventPostUseCase_Factory implements Factory
{
	private final Provider<ApiRepository> apiRepositoryProvider;

	public ReportEventPostUseCase_Factory(Provider<ApiRepository> apiRepositoryProvider)
	{
		this.apiRepositoryProvider = apiRepositoryProvider;
	}

	/**
	 * Returns a new use case each time; the factory itself holds no instance between calls.
	 */
	public ReportEventPostUseCase get()
	{
		return newInstance(this.apiRepositoryProvider.get());
	}

	public static ReportEventPostUseCase_Factory create(Provider<ApiRepository> apiRepositoryProvider)
	{
		return new ReportEventPostUseCase_Factory(apiRepositoryProvider);
	}

	public static ReportEventPostUseCase newInstance(ApiRepository apiRepository)
	{
		return new ReportEventPostUseCase(apiRepository);
	}
}
