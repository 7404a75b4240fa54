/*
 * Holds HistoryActivityViewModel's fully qualified class name as a string key, alongside a static
 * field declared with that class type.
 */
package kr.pelnolia.moneypig.ui.history;

public final class HistoryActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static HistoryActivityViewModel keepFieldType;

  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.history.HistoryActivityViewModel";
}
