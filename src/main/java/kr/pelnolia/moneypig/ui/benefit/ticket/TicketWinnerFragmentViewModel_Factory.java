/*
 * Builds TicketWinnerFragmentViewModel, which takes no dependencies. create() hands out one shared
 * factory from InstanceHolder, while get() and newInstance() construct a new ViewModel on every
 * call.
 */
package kr.pelnolia.moneypig.ui.benefit.ticket;

import dagger.internal.Factory;

public final class TicketWinnerFragmentViewModel_Factory implements Factory<TicketWinnerFragmentViewModel> {
  @Override
  public TicketWinnerFragmentViewModel get() {
    return newInstance();
  }

  public static TicketWinnerFragmentViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TicketWinnerFragmentViewModel newInstance() {
    return new TicketWinnerFragmentViewModel();
  }

  public static final class InstanceHolder {
    private static final TicketWinnerFragmentViewModel_Factory INSTANCE = new TicketWinnerFragmentViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
