/*
 * Injection factory for HiddenMissionStatusUseCase. get asks the stored provider for an
 * ApiRepository only at call time and passes it to newInstance, and newInstance can also be called
 * directly when a repository is already in hand.
 */
package kr.pelnolia.domain.usecase.hidden_mission;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.pelnolia.domain.repository.ApiRepository;

public final class HiddenMissionStatusUseCase_Factory implements Factory
{
	private final Provider<ApiRepository> apiRepositoryProvider;

	public HiddenMissionStatusUseCase_Factory(Provider<ApiRepository> apiRepositoryProvider)
	{
		this.apiRepositoryProvider = apiRepositoryProvider;
	}

	/**
	 * Returns a new instance on each call; nothing is cached in this factory.
	 */
	public HiddenMissionStatusUseCase get()
	{
		return newInstance(this.apiRepositoryProvider.get());
	}

	public static HiddenMissionStatusUseCase_Factory create(Provider<ApiRepository> apiRepositoryProvider)
	{
		return new HiddenMissionStatusUseCase_Factory(apiRepositoryProvider);
	}

	public static HiddenMissionStatusUseCase newInstance(ApiRepository apiRepository)
	{
		return new HiddenMissionStatusUseCase(apiRepository);
	}
}
