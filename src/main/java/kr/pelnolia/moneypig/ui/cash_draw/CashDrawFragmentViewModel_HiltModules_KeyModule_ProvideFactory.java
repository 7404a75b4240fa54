/*
 * Gives the CashDrawFragmentViewModel key-set flag the Factory shape: get() and the static
 * provide() both return whatever KeyModule.provide() returns, and create() always hands out one
 * shared instance.
 */
package kr.pelnolia.moneypig.ui.cash_draw;

import dagger.internal.Factory;

public final class CashDrawFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CashDrawFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CashDrawFragmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM builds INSTANCE when create() first reads this nested class, so the
   * instance is created once without any locking.
   */
  public static final class InstanceHolder {
    private static final CashDrawFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CashDrawFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
