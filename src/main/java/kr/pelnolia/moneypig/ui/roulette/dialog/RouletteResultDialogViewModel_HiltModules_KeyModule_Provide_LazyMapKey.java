/*
 * Holds the class name that keys the KeyModule provide entry, the same string as the binds entry's
 * key.
 */
package kr.pelnolia.moneypig.ui.roulette.dialog;

public final class RouletteResultDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "kr.pelnolia.moneypig.ui.roulette.dialog.RouletteResultDialogViewModel";

  static RouletteResultDialogViewModel keepFieldType;
}
