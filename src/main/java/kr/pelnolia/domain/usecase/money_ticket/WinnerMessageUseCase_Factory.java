/*
 * Injection factory for WinnerMessageUseCase. get pulls an ApiRepository from the stored provider
 * and hands it to newInstance, which calls the use case constructor directly.
 */
package kr.pelnolia.domain.usecase.money_ticket;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.pelnolia.domain.repository.ApiRepository;

public final class WinnerMessageUseCase_Factory implements Factory
{
	private final Provider<ApiRepository> apiRepositoryProvider;

	public WinnerMessageUseCase_Factory(Provider<ApiRepository> apiRepositoryProvider)
	{
		this.apiRepositoryProvider = apiRepositoryProvider;
	}

	/**
	 * A new use case is created per call; this factory keeps no state beyond the provider.
	 */
	public WinnerMessageUseCase get()
	{
		return newInstance(this.apiRepositoryProvider.get());
	}

	public static WinnerMessageUseCase_Factory create(Provider<ApiRepository> apiRepositoryProvider)
	{
		return new WinnerMessageUseCase_Factory(apiRepositoryProvider);
	}

	public static WinnerMessageUseCase newInstance(ApiRepository apiRepository)
	{
		return new WinnerMessageUseCase(apiRepository);
	}
}
