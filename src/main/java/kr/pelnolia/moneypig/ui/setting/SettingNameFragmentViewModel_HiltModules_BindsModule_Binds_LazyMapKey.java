/*
 * Holds the class name of SettingNameFragmentViewModel, which keys its binds entry in the lazy
 * map.
 */
package kr.pelnolia.moneypig.ui.setting;

public final class SettingNameFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.setting.SettingNameFragmentViewModel";

  static SettingNameFragmentViewModel keepFieldType;
}
