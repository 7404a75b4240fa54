/*
 * Singleton factory for KeyModule.provide(). create() hands back InstanceHolder.INSTANCE, and
 * get() returns provide()'s constant true boxed as a Boolean. Neither method keeps state.
 */
package kr.pelnolia.moneypig.ui.splash;

import dagger.internal.Factory;

public final class RecommendResultFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RecommendResultFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RecommendResultFragmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when this holder class first loads, so it is created on the first create()
   * call and shared afterwards.
   */
  public static final class InstanceHolder {
    private static final RecommendResultFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecommendResultFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
