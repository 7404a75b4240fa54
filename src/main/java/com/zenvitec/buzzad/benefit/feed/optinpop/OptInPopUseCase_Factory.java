/*
 * Dagger factory that builds a new OptInPopUseCase around an OptInAndShowCommand on every get.
 */
package com.zenvitec.buzzad.benefit.feed.optinpop;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OptInPopUseCase_Factory implements Factory<OptInPopUseCase> {
  public final Provider<OptInAndShowCommand> commandProvider;

  public OptInPopUseCase_Factory(Provider<OptInAndShowCommand> commandProvider) {
    this.commandProvider = commandProvider;
  }

  @Override
  public OptInPopUseCase get() {
    // The command comes from the provider at each call, so two gets can wrap different commands if
    // the provider is unscoped.
    return newInstance(commandProvider.get());
  }

  public static OptInPopUseCase_Factory create(Provider<OptInAndShowCommand> commandProvider) {
    return new OptInPopUseCase_Factory(commandProvider);
  }

  /**
   * Static path for building the use case directly when the caller already holds a command.
   */
  public static OptInPopUseCase newInstance(OptInAndShowCommand command) {
    return new OptInPopUseCase(command);
  }
}
