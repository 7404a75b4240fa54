/*
 * Wraps KeyModule.provide() as a singleton factory. create() returns InstanceHolder.INSTANCE, and
 * get() boxes the constant true returned through provide().
 */
package kr.pelnolia.moneypig.ui.splash;

import dagger.internal.Factory;

public final class LoginFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LoginFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LoginFragmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built when InstanceHolder first loads, on the first create() call,
   * with no locking needed.
   */
  public static final class InstanceHolder {
    private static final LoginFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
