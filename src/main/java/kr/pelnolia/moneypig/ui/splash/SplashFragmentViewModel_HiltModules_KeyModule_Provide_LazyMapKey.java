/*
 * Holds the class name used as the lazy map key for SplashFragmentViewModel, kept as a plain
 * string.
 */
package kr.pelnolia.moneypig.ui.splash;

public final class SplashFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.splash.SplashFragmentViewModel";
  
  static kr.pelnolia.moneypig.ui.splash.SplashFragmentViewModel keepFieldType;
}
