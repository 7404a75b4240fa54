/*
 * Adapts KeyModule.provide() to Factory<Boolean>. get() and the static provide() both delegate to
 * it and so always produce true. create() hands back one shared instance.
 */
package kr.pelnolia.moneypig.ui.setting.test;

import dagger.internal.Factory;

public final class TestLabActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TestLabActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TestLabActivityViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Builds the shared factory lazily, once, on first access.
   */
  public static final class InstanceHolder {
    private static final TestLabActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TestLabActivityViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
