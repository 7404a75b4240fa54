/*
 * Injection factory for WinnerMoneyTicketUseCase. The repository provider is stored unchanged, and
 * on each get it supplies the ApiRepository that newInstance wraps in a new use case.
 */
package kr.pelnolia.domain.usecase.money_ticket;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.pelnolia.domain.repository.ApiRepository;

public final class WinnerMoneyTicketUseCase_Factory implements Factory
{
	private final Provider<ApiRepository> apiRepositoryProvider;

	public WinnerMoneyTicketUseCase_Factory(Provider<ApiRepository> apiRepositoryProvider)
	{
		this.apiRepositoryProvider = apiRepositoryProvider;
	}

	/**
	 * Nothing is cached here, so two calls yield two distinct use cases, whether or not they share
	 * one repository.
	 */
	public WinnerMoneyTicketUseCase get()
	{
		return newInstance(this.apiRepositoryProvider.get());
	}

	public static WinnerMoneyTicketUseCase_Factory create(Provider<ApiRepository> apiRepositoryProvider)
	{
		return new WinnerMoneyTicketUseCase_Factory(apiRepositoryProvider);
	}

	public static WinnerMoneyTicketUseCase newInstance(ApiRepository apiRepository)
	{
		return new WinnerMoneyTicketUseCase(apiRepository);
	}
}
