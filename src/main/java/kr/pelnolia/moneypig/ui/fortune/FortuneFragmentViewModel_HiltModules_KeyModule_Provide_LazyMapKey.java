/*
 * Gives the view model's fully qualified class name as a string map key, while keepFieldType holds
 * a reference to the type.
 */
package kr.pelnolia.moneypig.ui.fortune;

public final class FortuneFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static FortuneFragmentViewModel keepFieldType;

  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.fortune.FortuneFragmentViewModel";
}
