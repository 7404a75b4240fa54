/*
 * Same string key and type-holding field for SettingLabActivityViewModel, on the key-set side of
 * the registration.
 */
package kr.pelnolia.moneypig.ui.setting.lab;

public final class SettingLabActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.setting.lab.SettingLabActivityViewModel";

  static SettingLabActivityViewModel keepFieldType;
}
