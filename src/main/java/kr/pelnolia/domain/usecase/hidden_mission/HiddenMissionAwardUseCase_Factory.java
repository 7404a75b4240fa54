/*
 * Injection factory for HiddenMissionAwardUseCase. Its only state is the ApiRepository provider,
 * which get queries on demand before newInstance builds a use case around the result; newInstance
 * can also be called directly with a ready repository.
 */
package kr.pelnolia.domain.usecase.hidden_mission;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.pelnolia.domain.repository.ApiRepository;

public final class HiddenMissionAwardUseCase_Factory implements Factory
{
	private final Provider<ApiRepository> apiRepositoryProvider;

	public HiddenMissionAwardUseCase_Factory(Provider<ApiRepository> apiRepositoryProvider)
	{
		this.apiRepositoryProvider = apiRepositoryProvider;
	}

	/**
	 * Creates a new use case every time; any sharing of the repository depends on the provider.
	 */
	public HiddenMissionAwardUseCase get()
	{
		return newInstance(this.apiRepositoryProvider.get());
	}

	public static HiddenMissionAwardUseCase_Factory create(Provider<ApiRepository> apiRepositoryProvider)
	{
		return new HiddenMissionAwardUseCase_Factory(apiRepositoryProvider);
	}

	public static HiddenMissionAwardUseCase newInstance(ApiRepository apiRepository)
	{
		return new HiddenMissionAwardUseCase(apiRepository);
	}
}
