/*
 * Builds UserDeleteDialogViewModel instances for Dagger. The view model takes no dependencies, so
 * the one shared factory returned by create serves every request.
 */
package kr.pelnolia.moneypig.ui.setting.dialog;

import dagger.internal.Factory;

public final class UserDeleteDialogViewModel_Factory implements Factory<UserDeleteDialogViewModel> {
  @Override
  public UserDeleteDialogViewModel get() {
    return newInstance();
  }

  public static UserDeleteDialogViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Makes a new view model on each call; only the factory itself is shared.
   */
  public static UserDeleteDialogViewModel newInstance() {
    return new UserDeleteDialogViewModel();
  }

  public static final class InstanceHolder {
    private static final UserDeleteDialogViewModel_Factory INSTANCE = new UserDeleteDialogViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
