/*
 * Exposes KeyModule.provide() to Dagger as a Boolean factory; get() boxes the constant true from
 * the module, and create() returns one lazily built shared instance.
 */
package kr.pelnolia.moneypig.ui.splash.dialog;

import dagger.internal.Factory;

public final class TutorialAdDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TutorialAdDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // The value comes straight from the module, so a change there also changes this factory.
    return TutorialAdDialogViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final TutorialAdDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TutorialAdDialogViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
