/*
 * Gives Dagger a stateless factory for CycleDialogViewModel: get() builds a new view model on
 * every call, while create() always returns the one shared factory.
 */
package kr.pelnolia.moneypig.ui.home.dialog;

import dagger.internal.Factory;

public final class CycleDialogViewModel_Factory implements Factory<CycleDialogViewModel> {
  @Override
  public CycleDialogViewModel get() {
    return newInstance();
  }

  public static CycleDialogViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CycleDialogViewModel newInstance() {
    return new CycleDialogViewModel();
  }

  public static final class InstanceHolder {
    /**
     * Built once, on the first create() call, when the JVM initializes this holder class.
     */
    private static final CycleDialogViewModel_Factory INSTANCE = new CycleDialogViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
