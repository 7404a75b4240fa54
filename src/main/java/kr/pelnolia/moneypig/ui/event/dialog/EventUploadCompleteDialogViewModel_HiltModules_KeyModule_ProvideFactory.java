/*
 * Wraps KeyModule.provide in a Factory; get boxes the constant true into a Boolean. The
 * factory is one shared instance, built lazily by InstanceHolder the first time create is called.
 */
package kr.pelnolia.moneypig.ui.event.dialog;

import dagger.internal.Factory;

public final class EventUploadCompleteDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EventUploadCompleteDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to EventUploadCompleteDialogViewModel_HiltModules.KeyModule, so this always yields
   * the same constant.
   */
  public static boolean provide() {
    return EventUploadCompleteDialogViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final EventUploadCompleteDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EventUploadCompleteDialogViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
