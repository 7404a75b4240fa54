package kr.pelnolia.moneypig.ui.event.dialog;

import dagger.internal.Factory;

/**
 * Presents KeyModule.provide as a Factory whose get boxes the constant true. A single
 * factory instance is created lazily by InstanceHolder on the first create call.
 */
public final class EventUploadDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EventUploadDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to EventUploadDialogViewModel_HiltModules.KeyModule, so the result is always the
   * same constant.
   */
  public static boolean provide() {
    return EventUploadDialogViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final EventUploadDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EventUploadDialogViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
