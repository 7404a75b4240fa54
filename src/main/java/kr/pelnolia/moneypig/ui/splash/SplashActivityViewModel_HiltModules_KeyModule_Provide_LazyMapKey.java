/*
 * Stores SplashActivityViewModel's fully qualified name as the key-set entry's string key, with a
 * field of that type.
 */
package kr.pelnolia.moneypig.ui.splash;

public final class SplashActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.splash.SplashActivityViewModel";

  static SplashActivityViewModel keepFieldType;
}
