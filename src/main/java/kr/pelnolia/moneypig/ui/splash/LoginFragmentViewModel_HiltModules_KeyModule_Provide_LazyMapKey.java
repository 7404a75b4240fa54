/*
 * Stores LoginFragmentViewModel's fully qualified name as the key-set entry's string key, beside a
 * field of that type.
 */
package kr.pelnolia.moneypig.ui.splash;

public final class LoginFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.splash.LoginFragmentViewModel";

  static LoginFragmentViewModel keepFieldType;
}
