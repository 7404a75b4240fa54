/*
 * Builds MoneyTicketFragmentViewModel, which takes no dependencies. create() hands out one shared
 * factory from InstanceHolder, while get() and newInstance() construct a new ViewModel on every
 * call.
 */
package kr.pelnolia.moneypig.ui.benefit.ticket;

import dagger.internal.Factory;

public final class MoneyTicketFragmentViewModel_Factory implements Factory<MoneyTicketFragmentViewModel> {
  @Override
  public MoneyTicketFragmentViewModel get() {
    return newInstance();
  }

  public static MoneyTicketFragmentViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MoneyTicketFragmentViewModel newInstance() {
    return new MoneyTicketFragmentViewModel();
  }

  public static final class InstanceHolder {
    private static final MoneyTicketFragmentViewModel_Factory INSTANCE = new MoneyTicketFragmentViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
