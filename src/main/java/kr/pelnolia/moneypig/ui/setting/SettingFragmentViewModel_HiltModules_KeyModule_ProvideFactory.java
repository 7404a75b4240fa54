/*
 * Supplies the key-set flag for SettingFragmentViewModel. get boxes the result of
 * KeyModule.provide(), which is always true. create returns the single instance from
 * InstanceHolder.
 */
package kr.pelnolia.moneypig.ui.setting;

public final class SettingFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SettingFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SettingFragmentViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final SettingFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
