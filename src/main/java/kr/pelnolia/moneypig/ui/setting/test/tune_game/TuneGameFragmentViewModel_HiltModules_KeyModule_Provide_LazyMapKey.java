/*
 * Holds the same fully qualified class name string, used as the lazy key for the KeyModule provide
 * entry.
 */
package kr.pelnolia.moneypig.ui.setting.test.tune_game;

public final class TuneGameFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.setting.test.tune_game.TuneGameFragmentViewModel";

  static TuneGameFragmentViewModel keepFieldType;
}
