/*
 * Holds an EventDatabase provider and returns a new LocalEventDataSource, built on whatever
 * database that provider yields, each time get is called.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalEventDataSource_Factory implements Factory {
  public final Provider<EventDatabase> databaseProvider;

  public LocalEventDataSource_Factory(Provider<EventDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LocalEventDataSource get() {
    return newInstance(databaseProvider.get());
  }

  public static LocalEventDataSource_Factory create(Provider<EventDatabase> databaseProvider) {
    return new LocalEventDataSource_Factory(databaseProvider);
  }

  /**
   * Static route for callers that already hold the database and need no provider.
   */
  public static LocalEventDataSource newInstance(EventDatabase database) {
    return new LocalEventDataSource(database);
  }
}
