/*
 * Hands Dagger the Boolean from UserDeleteDialogViewModel_HiltModules.KeyModule.provide, which
 * always returns true, through one shared instance that holds no state. get and the static provide
 * return the same value.
 */
package kr.pelnolia.moneypig.ui.setting.dialog;

import dagger.internal.Factory;

public final class UserDeleteDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the InstanceHolder singleton, which is created when that holder is first loaded, so
   * calls never allocate.
   */
  public static UserDeleteDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UserDeleteDialogViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final UserDeleteDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserDeleteDialogViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
