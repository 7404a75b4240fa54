/*
 * Exposes KeyModule.provide to Dagger as a Factory<Boolean>. get boxes the static provide result,
 * which delegates to KeyModule and is always true. create never allocates and always hands back
 * the one instance that InstanceHolder keeps.
 */
package kr.pelnolia.moneypig.ui.hidden;

import dagger.internal.Factory;

public final class HiddenBottomFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HiddenBottomFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HiddenBottomFragmentViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final HiddenBottomFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HiddenBottomFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
