/*
 * Holds the view model's fully qualified class name as a string, used as the key for the Binds map
 * entry.
 */
package kr.pelnolia.moneypig.ui.setting.test.tune_game;

public final class TuneGameFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.setting.test.tune_game.TuneGameFragmentViewModel";

  static TuneGameFragmentViewModel keepFieldType;
}
