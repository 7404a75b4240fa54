/*
 * Presents the ExchangeDayFragmentViewModel key-set flag as a Factory. get() and provide() both
 * forward to KeyModule.provide(), and create() returns one shared instance.
 */
package kr.pelnolia.moneypig.ui.cash_draw;

import dagger.internal.Factory;

public final class ExchangeDayFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ExchangeDayFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ExchangeDayFragmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays building INSTANCE until create() first touches it.
   */
  public static final class InstanceHolder {
    private static final ExchangeDayFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExchangeDayFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
