/*
 * Wraps the CashDrawResultFragmentViewModel key-set flag in a Factory. get() and provide() both
 * delegate to KeyModule.provide(), and create() returns one shared instance.
 */
package kr.pelnolia.moneypig.ui.cash_draw;

import dagger.internal.Factory;

public final class CashDrawResultFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CashDrawResultFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CashDrawResultFragmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built when this nested class is first initialised, which happens on
   * the first create() call.
   */
  public static final class InstanceHolder {
    private static final CashDrawResultFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CashDrawResultFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
