/*
 * Creates a FetchInAppMessages use case around an InAppMessageRepository; get() takes a repository
 * from the Provider each time and passes it to newInstance, the plain constructor call.
 */
package com.zenvitec.booster.internal.feature.inappmessage.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchInAppMessages_Factory implements Factory {
  public final Provider repositoryProvider;

  public FetchInAppMessages_Factory(Provider<InAppMessageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchInAppMessages get() {
    // The cast is needed because repositoryProvider is declared as a raw Provider.
    return newInstance((InAppMessageRepository) repositoryProvider.get());
  }

  public static FetchInAppMessages_Factory create(Provider<InAppMessageRepository> repositoryProvider) {
    return new FetchInAppMessages_Factory(repositoryProvider);
  }

  public static FetchInAppMessages newInstance(InAppMessageRepository repository) {
    return new FetchInAppMessages(repository);
  }
}
