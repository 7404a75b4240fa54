/*
 * Creates EventSender objects around the domain-layer EventRepository, taken from a provider on
 * each get. Any binding of that type can back the sender, and each call returns a new sender.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure;

import dagger.internal.Factory;

import com.zenvitec.booster.internal.feature.event.domain.EventRepository;

import javax.inject.Provider;

public final class EventSender_Factory implements Factory {
  public final Provider<EventRepository> repositoryProvider;

  public EventSender_Factory(Provider<EventRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EventSender get() {
    return newInstance(repositoryProvider.get());
  }

  public static EventSender_Factory create(Provider<EventRepository> repositoryProvider) {
    return new EventSender_Factory(repositoryProvider);
  }

  /**
   * Direct construction for callers that already hold a repository, bypassing the provider.
   */
  public static EventSender newInstance(EventRepository repository) {
    return new EventSender(repository);
  }
}
