/*
 * Holds HistoryFragmentViewModel's fully qualified class name as a string key, alongside a static
 * field declared with that class type.
 */
package kr.pelnolia.moneypig.ui.history;

public final class HistoryFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static HistoryFragmentViewModel keepFieldType;

  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.history.HistoryFragmentViewModel";
}
