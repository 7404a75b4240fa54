/*
 * Supplies SettingLabActivityViewModel, which takes no dependencies. get() and newInstance() build
 * a fresh ViewModel on every call, while create() always returns the one shared factory.
 */
package kr.pelnolia.moneypig.ui.setting.lab;

import dagger.internal.Factory;

public final class SettingLabActivityViewModel_Factory implements Factory<SettingLabActivityViewModel> {
  @Override
  public SettingLabActivityViewModel get() {
    return newInstance();
  }

  public static SettingLabActivityViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SettingLabActivityViewModel newInstance() {
    return new SettingLabActivityViewModel();
  }

  /**
   * The nested holder class means INSTANCE is built only when create() first reads it, and class
   * initialization makes that happen once.
   */
  public static final class InstanceHolder {
    private static final SettingLabActivityViewModel_Factory INSTANCE = new SettingLabActivityViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
