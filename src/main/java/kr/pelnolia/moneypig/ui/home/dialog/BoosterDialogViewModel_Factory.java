/*
 * Gives Dagger a stateless factory for BoosterDialogViewModel: get() builds a new view model on
 * every call, while create() always returns the one shared factory.
 */
package kr.pelnolia.moneypig.ui.home.dialog;

import dagger.internal.Factory;

public final class BoosterDialogViewModel_Factory implements Factory<BoosterDialogViewModel> {
  @Override
  public BoosterDialogViewModel get() {
    return newInstance();
  }

  public static BoosterDialogViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BoosterDialogViewModel newInstance() {
    return new BoosterDialogViewModel();
  }

  public static final class InstanceHolder {
    /**
     * Built once, on the first create() call, when the JVM initializes this holder class.
     */
    private static final BoosterDialogViewModel_Factory INSTANCE = new BoosterDialogViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
