/*
 * Exposes KeyModule.provide through Factory, with get boxing the constant true it returns.
 * The factory is a single shared instance, created lazily by InstanceHolder on the first create
 * call.
 */
package kr.pelnolia.moneypig.ui.event.dialog;

import dagger.internal.Factory;

public final class EventUploadAgainDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EventUploadAgainDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates straight to EventUploadAgainDialogViewModel_HiltModules.KeyModule, so both always
   * return the same value.
   */
  public static boolean provide() {
    return EventUploadAgainDialogViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final EventUploadAgainDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EventUploadAgainDialogViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
