/*
 * Holds SplashFragmentViewModel's fully qualified name as the binds entry's string key, plus a
 * field typed with that class.
 */
package kr.pelnolia.moneypig.ui.splash;

public final class SplashFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.splash.SplashFragmentViewModel";

  static SplashFragmentViewModel keepFieldType;
}
