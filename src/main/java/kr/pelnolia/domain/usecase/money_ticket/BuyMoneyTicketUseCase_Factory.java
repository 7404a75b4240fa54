/*
 * Injection factory for BuyMoneyTicketUseCase. It holds a Provider of ApiRepository; get resolves
 * a repository from it and passes it to newInstance, which builds the use case.
 */
package kr.pelnolia.domain.usecase.money_ticket;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.pelnolia.domain.repository.ApiRepository;

public final class BuyMoneyTicketUseCase_Factory implements Factory
{
	private final Provider<ApiRepository> apiRepositoryProvider;

	public BuyMoneyTicketUseCase_Factory(Provider<ApiRepository> apiRepositoryProvider)
	{
		this.apiRepositoryProvider = apiRepositoryProvider;
	}

	/**
	 * Each call builds a separate use case, and the provider is queried again every time.
	 */
	public BuyMoneyTicketUseCase get()
	{
		return newInstance(this.apiRepositoryProvider.get());
	}

	public static BuyMoneyTicketUseCase_Factory create(Provider<ApiRepository> apiRepositoryProvider)
	{
		return new BuyMoneyTicketUseCase_Factory(apiRepositoryProvider);
	}

	public static BuyMoneyTicketUseCase newInstance(ApiRepository apiRepository)
	{
		return new BuyMoneyTicketUseCase(apiRepository);
	}
}
