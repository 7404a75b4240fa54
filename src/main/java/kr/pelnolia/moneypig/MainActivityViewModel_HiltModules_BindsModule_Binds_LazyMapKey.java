/*
 * Class-name string key for the binds map entry; keepFieldType keeps the type referenced.
 */
package kr.pelnolia.moneypig;

public final class MainActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MainActivityViewModel keepFieldType;
  public static String lazyClassKeyName = "kr.pelnolia.moneypig.MainActivityViewModel";
}
