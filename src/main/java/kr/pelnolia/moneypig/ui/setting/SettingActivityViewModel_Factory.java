/*
 * Factory for SettingActivityViewModel, which takes no dependencies. get builds a new view model
 * on every call, while create always returns the single factory held in InstanceHolder.
 */
package kr.pelnolia.moneypig.ui.setting;

public final class SettingActivityViewModel_Factory implements dagger.internal.Factory {
  @Override
  public SettingActivityViewModel get() {
    return newInstance();
  }

  public static SettingActivityViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SettingActivityViewModel newInstance() {
    return new SettingActivityViewModel();
  }

  public static final class InstanceHolder {
    private static final SettingActivityViewModel_Factory INSTANCE = new SettingActivityViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
