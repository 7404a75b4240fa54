/*
 * Supplies HiddenActivityViewModel instances to Dagger. get and newInstance each build a new view
 * model that takes no arguments, while create always returns the one shared factory that
 * InstanceHolder creates on first use.
 */
package kr.pelnolia.moneypig.ui.hidden;

import dagger.internal.Factory;

public final class HiddenActivityViewModel_Factory implements Factory<HiddenActivityViewModel> {
  @Override
  public HiddenActivityViewModel get() {
    return newInstance();
  }

  public static HiddenActivityViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HiddenActivityViewModel newInstance() {
    return new HiddenActivityViewModel();
  }

  public static final class InstanceHolder {
    private static final HiddenActivityViewModel_Factory INSTANCE = new HiddenActivityViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
