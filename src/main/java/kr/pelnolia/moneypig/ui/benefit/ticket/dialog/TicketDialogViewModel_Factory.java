/*
 * Creates TicketDialogViewModel instances, which need no dependencies. get delegates to
 * newInstance, and create returns one shared factory kept in a holder class that loads on first
 * use.
 */
package kr.pelnolia.moneypig.ui.benefit.ticket.dialog;

public final class TicketDialogViewModel_Factory implements dagger.internal.Factory {
  @Override
  public TicketDialogViewModel get() {
    return newInstance();
  }

  public static TicketDialogViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TicketDialogViewModel newInstance() {
    return new TicketDialogViewModel();
  }

  public static final class InstanceHolder {
    /**
     * Set when InstanceHolder is first touched, so every create call returns this same factory.
     */
    private static final TicketDialogViewModel_Factory INSTANCE = new TicketDialogViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
