/*
 * Holds HiddenActivityViewModel's fully qualified class name as the string key for its key-set
 * entry.
 */
package kr.pelnolia.moneypig.ui.hidden;

public final class HiddenActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static HiddenActivityViewModel keepFieldType;

  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.hidden.HiddenActivityViewModel";
}
