/*
 * Singleton factory around KeyModule.provide(). create() returns InstanceHolder.INSTANCE, and
 * get() returns the boxed constant true.
 */
package kr.pelnolia.moneypig.ui.splash;

import dagger.internal.Factory;

public final class SplashActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SplashActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SplashActivityViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is made when this class first loads, on the first create() call,
   * without locking.
   */
  public static final class InstanceHolder {
    private static final SplashActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SplashActivityViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
