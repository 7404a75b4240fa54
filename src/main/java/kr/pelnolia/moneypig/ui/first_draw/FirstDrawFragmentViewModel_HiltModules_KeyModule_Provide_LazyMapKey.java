/*
 * Stores the view model's class name as a string map key; the typed field keeps the class
 * referenced.
 */
package kr.pelnolia.moneypig.ui.first_draw;

public final class FirstDrawFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static FirstDrawFragmentViewModel keepFieldType;

  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.first_draw.FirstDrawFragmentViewModel";
}
