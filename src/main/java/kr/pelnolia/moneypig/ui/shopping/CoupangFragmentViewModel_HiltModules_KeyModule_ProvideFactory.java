/*
 * Dagger factory for CoupangFragmentViewModel's key-set flag. get boxes provide's result, and
 * provide forwards to KeyModule.provide, so the value is always true. create reuses the single
 * instance held in InstanceHolder.
 */
package kr.pelnolia.moneypig.ui.shopping;

import dagger.internal.Factory;

public final class CoupangFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CoupangFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CoupangFragmentViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final CoupangFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CoupangFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
