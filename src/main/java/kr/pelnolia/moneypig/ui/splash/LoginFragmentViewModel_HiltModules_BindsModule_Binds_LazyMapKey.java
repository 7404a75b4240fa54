/*
 * Holds LoginFragmentViewModel's fully qualified name as a string key, plus a field typed with
 * that class.
 */
package kr.pelnolia.moneypig.ui.splash;

public final class LoginFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.splash.LoginFragmentViewModel";

  static LoginFragmentViewModel keepFieldType;
}
