/*
 * Holds the same fully qualified class name string as the lazy key of the KeyModule provide entry.
 */
package kr.pelnolia.moneypig.ui.shopping;

public final class CoupangFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.shopping.CoupangFragmentViewModel";

  static CoupangFragmentViewModel keepFieldType;
}
