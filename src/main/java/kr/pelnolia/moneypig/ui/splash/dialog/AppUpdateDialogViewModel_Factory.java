/*
 * Supplies new AppUpdateDialogViewModel instances to Dagger; the factory keeps no state, so one
 * shared instance serves every request.
 */
package kr.pelnolia.moneypig.ui.splash.dialog;

import dagger.internal.Factory;

public final class AppUpdateDialogViewModel_Factory implements Factory<AppUpdateDialogViewModel> {
  @Override
  public AppUpdateDialogViewModel get() {
    return newInstance();
  }

  public static AppUpdateDialogViewModel_Factory create() {
    // Returns the shared factory, which the holder class creates lazily on first use.
    return InstanceHolder.INSTANCE;
  }

  public static AppUpdateDialogViewModel newInstance() {
    return new AppUpdateDialogViewModel();
  }

  public static final class InstanceHolder {
    private static final AppUpdateDialogViewModel_Factory INSTANCE = new AppUpdateDialogViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
