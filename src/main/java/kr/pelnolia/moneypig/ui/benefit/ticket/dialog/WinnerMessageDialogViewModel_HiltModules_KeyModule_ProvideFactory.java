/*
 * Provides the key-set flag for WinnerMessageDialogViewModel. get boxes provide, which delegates
 * to KeyModule.provide and therefore always returns true. create hands back the single instance
 * from InstanceHolder.
 */
package kr.pelnolia.moneypig.ui.benefit.ticket.dialog;

public final class WinnerMessageDialogViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WinnerMessageDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WinnerMessageDialogViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final WinnerMessageDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WinnerMessageDialogViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
