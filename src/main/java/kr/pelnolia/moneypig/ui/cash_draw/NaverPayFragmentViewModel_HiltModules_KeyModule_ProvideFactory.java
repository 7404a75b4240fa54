/*
 * Wraps the NaverPayFragmentViewModel key-set flag in a Factory. get() and provide() forward to
 * KeyModule.provide(), and create() returns one shared instance.
 */
package kr.pelnolia.moneypig.ui.cash_draw;

import dagger.internal.Factory;

public final class NaverPayFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NaverPayFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NaverPayFragmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder builds INSTANCE lazily, the first time create() reads it.
   */
  public static final class InstanceHolder {
    private static final NaverPayFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NaverPayFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
