/*
 * Pairs the view model's full class name, used as a string key, with a field of its type.
 */
package kr.pelnolia.moneypig.ui.roulette;

public final class RouletteActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.roulette.RouletteActivityViewModel";

  static RouletteActivityViewModel keepFieldType;
}
