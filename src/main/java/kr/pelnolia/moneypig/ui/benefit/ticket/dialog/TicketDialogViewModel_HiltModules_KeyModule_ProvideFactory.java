/*
 * Supplies the key-set entry for TicketDialogViewModel. get boxes the result of provide, which
 * forwards to KeyModule.provide and so always yields true. create returns one shared instance from
 * the holder class.
 */
package kr.pelnolia.moneypig.ui.benefit.ticket.dialog;

public final class TicketDialogViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TicketDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TicketDialogViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final TicketDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TicketDialogViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
