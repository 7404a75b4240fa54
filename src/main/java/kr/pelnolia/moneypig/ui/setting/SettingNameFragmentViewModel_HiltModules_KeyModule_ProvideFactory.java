/*
 * Hands Dagger the Boolean from SettingNameFragmentViewModel_HiltModules.KeyModule.provide through
 * one shared instance that holds no state. get and the static provide both return that same call's
 * value, so either path gives one result.
 */
package kr.pelnolia.moneypig.ui.setting;

import dagger.internal.Factory;

public final class SettingNameFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the single instance held by InstanceHolder, which is created when that holder class is
   * first loaded, so repeated calls never allocate.
   */
  public static SettingNameFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SettingNameFragmentViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final SettingNameFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingNameFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
