/*
 * Holds the class name used as the lazy map key for TutorialFragmentViewModel's ViewModel binding.
 */
package kr.pelnolia.moneypig.ui.splash;

public final class TutorialFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.splash.TutorialFragmentViewModel";
  
  static kr.pelnolia.moneypig.ui.splash.TutorialFragmentViewModel keepFieldType;
}
