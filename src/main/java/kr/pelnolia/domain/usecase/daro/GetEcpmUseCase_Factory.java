/*
 * Injection factory for GetEcpmUseCase. get takes an ApiRepository from the provider passed to
 * create or to the constructor, and hands it to newInstance, which builds the use case.
 */
package kr.pelnolia.domain.usecase.daro;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.pelnolia.domain.repository.ApiRepository;

public final class GetEcpmUseCase_Factory implements Factory
{
	private final Provider<ApiRepository> apiRepositoryProvider;

	public GetEcpmUseCase_Factory(Provider<ApiRepository> apiRepositoryProvider)
	{
		this.apiRepositoryProvider = apiRepositoryProvider;
	}

	/**
	 * A new use case is made on every call; this factory keeps no instance of its own.
	 */
	public GetEcpmUseCase get()
	{
		return newInstance(this.apiRepositoryProvider.get());
	}

	public static GetEcpmUseCase_Factory create(Provider<ApiRepository> apiRepositoryProvider)
	{
		return new GetEcpmUseCase_Factory(apiRepositoryProvider);
	}

	public static GetEcpmUseCase newInstance(ApiRepository apiRepository)
	{
		return new GetEcpmUseCase(apiRepository);
	}
}
