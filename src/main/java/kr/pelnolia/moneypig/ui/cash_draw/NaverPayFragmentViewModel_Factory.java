/*
 * Builds NaverPayFragmentViewModel, which takes no dependencies. One factory instance with no
 * state is shared through create(), and get() and newInstance() build a new view model on every
 * call.
 */
package kr.pelnolia.moneypig.ui.cash_draw;

import dagger.internal.Factory;

public final class NaverPayFragmentViewModel_Factory implements Factory<NaverPayFragmentViewModel> {
  @Override
  public NaverPayFragmentViewModel get() {
    return newInstance();
  }

  public static NaverPayFragmentViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NaverPayFragmentViewModel newInstance() {
    return new NaverPayFragmentViewModel();
  }

  public static final class InstanceHolder {
    private static final NaverPayFragmentViewModel_Factory INSTANCE = new NaverPayFragmentViewModel_Factory();

    private InstanceHolder() {}
  }
}
