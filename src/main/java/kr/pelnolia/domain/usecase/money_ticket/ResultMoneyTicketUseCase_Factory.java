/*
 * Injection factory for ResultMoneyTicketUseCase. The provider given to create or the constructor
 * is not touched until get, which fetches an ApiRepository and builds the use case through
 * newInstance.
 */
package kr.pelnolia.domain.usecase.money_ticket;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.pelnolia.domain.repository.ApiRepository;

public final class ResultMoneyTicketUseCase_Factory implements Factory
{
	private final Provider<ApiRepository> apiRepositoryProvider;

	public ResultMoneyTicketUseCase_Factory(Provider<ApiRepository> apiRepositoryProvider)
	{
		this.apiRepositoryProvider = apiRepositoryProvider;
	}

	/**
	 * No instance is cached here, so every call returns a new use case around the provider's
	 * current result.
	 */
	public ResultMoneyTicketUseCase get()
	{
		return newInstance(this.apiRepositoryProvider.get());
	}

	public static ResultMoneyTicketUseCase_Factory create(Provider<ApiRepository> apiRepositoryProvider)
	{
		return new ResultMoneyTicketUseCase_Factory(apiRepositoryProvider);
	}

	public static ResultMoneyTicketUseCase newInstance(ApiRepository apiRepository)
	{
		return new ResultMoneyTicketUseCase(apiRepository);
	}
}
