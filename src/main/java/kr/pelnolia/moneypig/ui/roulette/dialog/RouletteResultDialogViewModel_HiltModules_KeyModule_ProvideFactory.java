/*
 * Supplies the key-set entry for RouletteResultDialogViewModel. get and provide both return
 * KeyModule.provide(), which is always true. create always returns the one shared instance held by
 * InstanceHolder.
 */
package kr.pelnolia.moneypig.ui.roulette.dialog;

public final class RouletteResultDialogViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RouletteResultDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RouletteResultDialogViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final RouletteResultDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RouletteResultDialogViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
