/*
 * Holds SplashActivityViewModel's fully qualified name as the binds entry's string key, plus a
 * field typed with that class.
 */
package kr.pelnolia.moneypig.ui.splash;

public final class SplashActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.splash.SplashActivityViewModel";

  static SplashActivityViewModel keepFieldType;
}
