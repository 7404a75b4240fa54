/*
 * Stores the fully qualified name of SettingNameFragmentViewModel as a string key, beside a null
 * static field of that type.
 */
package kr.pelnolia.moneypig.ui.setting;

public final class SettingNameFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SettingNameFragmentViewModel keepFieldType = null;

  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.setting.SettingNameFragmentViewModel";
}
