/*
 * Exposes KeyModule.provide to Dagger as a Factory<Boolean>. get boxes the static provide result,
 * which only delegates to KeyModule and is always true. create returns the one instance that
 * InstanceHolder creates on first use.
 */
package kr.pelnolia.moneypig.ui.hidden;

import dagger.internal.Factory;

public final class HiddenGameFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HiddenGameFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HiddenGameFragmentViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final HiddenGameFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HiddenGameFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
