/*
 * Exposes KeyModule.provide to Dagger as a shared Boolean factory. get boxes the primitive result,
 * which is always true. create hands out the single instance that InstanceHolder builds lazily.
 */
package kr.pelnolia.moneypig.ui.first_draw;

import dagger.internal.Factory;

public final class FirstDrawFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FirstDrawFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates so that KeyModule stays the only source of the value.
    return FirstDrawFragmentViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final FirstDrawFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FirstDrawFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
