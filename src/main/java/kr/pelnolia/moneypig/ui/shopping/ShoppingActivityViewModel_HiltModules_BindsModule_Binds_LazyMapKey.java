/*
 * Holds ShoppingActivityViewModel's fully qualified class name as the string key of the Binds map
 * entry.
 */
package kr.pelnolia.moneypig.ui.shopping;

public final class ShoppingActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.shopping.ShoppingActivityViewModel";

  static ShoppingActivityViewModel keepFieldType;
}
