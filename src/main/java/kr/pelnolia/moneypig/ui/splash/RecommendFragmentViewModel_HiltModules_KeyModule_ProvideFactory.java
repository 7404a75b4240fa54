/*
 * Singleton factory around KeyModule.provide(). create() returns the shared
 * InstanceHolder.INSTANCE, and get() returns the boxed true that provide() forwards.
 */
package kr.pelnolia.moneypig.ui.splash;

import dagger.internal.Factory;

public final class RecommendFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RecommendFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RecommendFragmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created when this holder class first loads, so the first create() call builds it
   * and later calls reuse it.
   */
  public static final class InstanceHolder {
    private static final RecommendFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecommendFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
