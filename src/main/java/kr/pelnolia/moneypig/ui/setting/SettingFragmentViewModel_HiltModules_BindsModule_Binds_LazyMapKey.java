/*
 * Holds the class name of SettingFragmentViewModel, which keys its binds entry in the lazy map.
 */
package kr.pelnolia.moneypig.ui.setting;

public final class SettingFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.setting.SettingFragmentViewModel";

  static SettingFragmentViewModel keepFieldType;
}
