/*
 * Holds HiddenActivityViewModel's fully qualified class name as the string key for its binds map
 * entry.
 */
package kr.pelnolia.moneypig.ui.hidden;

public final class HiddenActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static HiddenActivityViewModel keepFieldType;

  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.hidden.HiddenActivityViewModel";
}
