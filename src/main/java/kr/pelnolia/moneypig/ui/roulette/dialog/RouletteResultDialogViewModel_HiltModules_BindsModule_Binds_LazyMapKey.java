/*
 * Holds the fully qualified class name that keys the view model's binds entry in the lazy map.
 */
package kr.pelnolia.moneypig.ui.roulette.dialog;

public final class RouletteResultDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.roulette.dialog.RouletteResultDialogViewModel";

  static RouletteResultDialogViewModel keepFieldType;
}
