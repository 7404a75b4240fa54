/*
 * Holds the class name of SettingActivityViewModel, which keys its binds entry in the lazy map.
 */
package kr.pelnolia.moneypig.ui.setting;

public final class SettingActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.setting.SettingActivityViewModel";

  static SettingActivityViewModel keepFieldType;
}
