/*
 * Supplies HiddenBottomFragmentViewModel instances to Dagger. get and newInstance each build a new
 * view model that needs no dependencies, while create always returns the single factory that
 * InstanceHolder creates lazily.
 */
package kr.pelnolia.moneypig.ui.hidden;

import dagger.internal.Factory;

public final class HiddenBottomFragmentViewModel_Factory implements Factory<HiddenBottomFragmentViewModel> {
  @Override
  public HiddenBottomFragmentViewModel get() {
    return newInstance();
  }

  public static HiddenBottomFragmentViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HiddenBottomFragmentViewModel newInstance() {
    return new HiddenBottomFragmentViewModel();
  }

  public static final class InstanceHolder {
    private static final HiddenBottomFragmentViewModel_Factory INSTANCE = new HiddenBottomFragmentViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
