/*
 * Exposes KeyModule.provide() as a Dagger Factory<Boolean>. get() boxes the static provide()
 * result, which forwards to the module and so always yields true. create() returns one shared
 * instance, built when the holder class is first loaded.
 */
package kr.pelnolia.moneypig.ui.home.dialog;

import dagger.internal.Factory;

public final class TouchGuideDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TouchGuideDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TouchGuideDialogViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final TouchGuideDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TouchGuideDialogViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
