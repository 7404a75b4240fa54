/*
 * Exposes KeyModule.provide to Dagger as a Factory<Boolean>. get boxes the static provide result,
 * which only delegates to KeyModule and so is always true. create always returns the single
 * instance that InstanceHolder holds.
 */
package kr.pelnolia.moneypig.ui.hidden;

import dagger.internal.Factory;

public final class HiddenActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HiddenActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HiddenActivityViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final HiddenActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HiddenActivityViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
