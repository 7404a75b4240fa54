/*
 * Supplies the key-set flag for SettingActivityViewModel. get boxes the result of
 * KeyModule.provide(), which is always true. create returns the single instance from
 * InstanceHolder.
 */
package kr.pelnolia.moneypig.ui.setting;

public final class SettingActivityViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SettingActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SettingActivityViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final SettingActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingActivityViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
