/*
 * Same class-name key as the binds entry, used for KeyModule's map entry.
 */
package kr.pelnolia.moneypig;

public final class MainActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MainActivityViewModel keepFieldType;
  public static String lazyClassKeyName = "kr.pelnolia.moneypig.MainActivityViewModel";
}
