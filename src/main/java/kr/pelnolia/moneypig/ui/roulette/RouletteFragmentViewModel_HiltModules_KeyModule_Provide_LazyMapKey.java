/*
 * Pairs the view model's full class name, used as a string key, with a field of that type.
 */
package kr.pelnolia.moneypig.ui.roulette;

public final class RouletteFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.roulette.RouletteFragmentViewModel";

  static RouletteFragmentViewModel keepFieldType;
}
