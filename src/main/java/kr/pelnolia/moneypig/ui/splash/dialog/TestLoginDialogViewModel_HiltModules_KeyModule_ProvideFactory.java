/*
 * Exposes KeyModule.provide() to Dagger as a Boolean factory; get() boxes the constant true from
 * the module, and create() returns one lazily built shared instance.
 */
package kr.pelnolia.moneypig.ui.splash.dialog;

import dagger.internal.Factory;

public final class TestLoginDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TestLoginDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // The value comes straight from the module, so a change there also changes this factory.
    return TestLoginDialogViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final TestLoginDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TestLoginDialogViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
