/*
 * Class-name key for the KeyModule provide entry, the same string as the binds entry's key.
 */
package kr.pelnolia.moneypig.ui.setting;

public final class SettingActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.setting.SettingActivityViewModel";

  static SettingActivityViewModel keepFieldType;
}
