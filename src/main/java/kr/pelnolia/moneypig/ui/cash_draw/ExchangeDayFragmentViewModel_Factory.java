/*
 * Builds ExchangeDayFragmentViewModel, which needs no dependencies. One factory instance, which
 * holds no state, is shared through create(), while get() and newInstance() return a new view
 * model on every call.
 */
package kr.pelnolia.moneypig.ui.cash_draw;

import dagger.internal.Factory;

public final class ExchangeDayFragmentViewModel_Factory implements Factory<ExchangeDayFragmentViewModel> {
  @Override
  public ExchangeDayFragmentViewModel get() {
    return newInstance();
  }

  public static ExchangeDayFragmentViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExchangeDayFragmentViewModel newInstance() {
    return new ExchangeDayFragmentViewModel();
  }

  public static final class InstanceHolder {
    private static final ExchangeDayFragmentViewModel_Factory INSTANCE = new ExchangeDayFragmentViewModel_Factory();

    private InstanceHolder() {}
  }
}
