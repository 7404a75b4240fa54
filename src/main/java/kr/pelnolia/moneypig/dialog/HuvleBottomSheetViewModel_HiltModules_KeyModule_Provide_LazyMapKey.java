/*
 * Holds the view model's fully qualified class name as the string key for the key module's set
 * entry.
 */
package kr.pelnolia.moneypig.dialog;

public final class HuvleBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "kr.pelnolia.moneypig.dialog.HuvleBottomSheetViewModel";

  static HuvleBottomSheetViewModel keepFieldType;
}
