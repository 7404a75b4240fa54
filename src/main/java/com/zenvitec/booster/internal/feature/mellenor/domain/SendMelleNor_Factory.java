/*
 * Builds SendMelleNor instances for dependency injection. The factory holds a Provider of
 * EventRepository, and each get() call pulls a repository from it and passes it to the static
 * newInstance, which calls the constructor directly.
 */
package com.zenvitec.booster.internal.feature.mellenor.domain;

import dagger.internal.Factory;

import com.zenvitec.booster.internal.feature.event.domain.EventRepository;

import javax.inject.Provider;

public final class SendMelleNor_Factory implements Factory<SendMelleNor> {
  public final Provider<EventRepository> repositoryProvider;

  public SendMelleNor_Factory(Provider<EventRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendMelleNor get() {
    return newInstance(repositoryProvider.get());
  }

  public static SendMelleNor_Factory create(Provider<EventRepository> repositoryProvider) {
    return new SendMelleNor_Factory(repositoryProvider);
  }

  public static SendMelleNor newInstance(EventRepository repository) {
    return new SendMelleNor(repository);
  }
}
