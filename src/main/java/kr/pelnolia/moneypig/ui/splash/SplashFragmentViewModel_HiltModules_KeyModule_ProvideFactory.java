/*
 * Supplies the boolean key-set entry for SplashFragmentViewModel through one shared factory
 * object. get boxes the value returned by provide, and provide forwards to
 * SplashFragmentViewModel_HiltModules.KeyModule.provide.
 */
package kr.pelnolia.moneypig.ui.splash;

import dagger.internal.Factory;

public final class SplashFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SplashFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance, which is built when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SplashFragmentViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final SplashFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SplashFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
