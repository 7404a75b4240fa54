/*
 * Holds SettingLabActivityViewModel's fully qualified name as a string key, plus a field whose
 * declared type keeps that class referenced.
 */
package kr.pelnolia.moneypig.ui.setting.lab;

public final class SettingLabActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.setting.lab.SettingLabActivityViewModel";

  static SettingLabActivityViewModel keepFieldType;
}
