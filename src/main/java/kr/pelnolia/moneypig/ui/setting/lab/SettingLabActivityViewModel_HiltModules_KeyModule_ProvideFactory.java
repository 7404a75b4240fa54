/*
 * Exposes KeyModule.provide() as a Factory<Boolean>. Both get() and the static provide() defer to
 * it, so they always yield true. create() returns one shared instance.
 */
package kr.pelnolia.moneypig.ui.setting.lab;

import dagger.internal.Factory;

public final class SettingLabActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SettingLabActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SettingLabActivityViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazily creates the single factory on the first create() call.
   */
  public static final class InstanceHolder {
    private static final SettingLabActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingLabActivityViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
