/*
 * Injection factory for GetStoreGoodsUseCase. create or the constructor stores a repository
 * provider, and get resolves it lazily and hands the repository to newInstance, which builds the
 * use case.
 */
package kr.pelnolia.domain.usecase.exchange;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.pelnolia.domain.repository.ApiRepository;

public final class GetStoreGoodsUseCase_Factory implements Factory
{
	private final Provider<ApiRepository> apiRepositoryProvider;

	public GetStoreGoodsUseCase_Factory(Provider<ApiRepository> apiRepositoryProvider)
	{
		this.apiRepositoryProvider = apiRepositoryProvider;
	}

	/**
	 * A fresh use case is constructed on each call; no state is kept apart from the provider.
	 */
	public GetStoreGoodsUseCase get()
	{
		return newInstance(this.apiRepositoryProvider.get());
	}

	public static GetStoreGoodsUseCase_Factory create(Provider<ApiRepository> apiRepositoryProvider)
	{
		return new GetStoreGoodsUseCase_Factory(apiRepositoryProvider);
	}

	public static GetStoreGoodsUseCase newInstance(ApiRepository apiRepository)
	{
		return new GetStoreGoodsUseCase(apiRepository);
	}
}
