/*
 * Hands out KeyModule's constant true as a boxed Boolean. Both get and provide delegate to
 * KeyModule.provide, so the result is always true, and create always returns the single shared
 * factory.
 */
package kr.pelnolia.moneypig.ui.exchange;

import dagger.internal.Factory;

public final class ExchangeHomeFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ExchangeHomeFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ExchangeHomeFragmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM first initializes this holder when create first reads INSTANCE, so the shared factory
   * is built lazily and only once.
   */
  public static final class InstanceHolder {
    private static final ExchangeHomeFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExchangeHomeFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
