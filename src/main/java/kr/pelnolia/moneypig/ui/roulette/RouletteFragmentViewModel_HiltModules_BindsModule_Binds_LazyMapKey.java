/*
 * Pairs the view model's full class name, kept as a string key, with a field of that type.
 */
package kr.pelnolia.moneypig.ui.roulette;

public final class RouletteFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.roulette.RouletteFragmentViewModel";

  static RouletteFragmentViewModel keepFieldType;
}
