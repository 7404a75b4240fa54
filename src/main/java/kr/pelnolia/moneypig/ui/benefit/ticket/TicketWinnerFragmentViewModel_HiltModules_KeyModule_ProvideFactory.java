/*
 * Exposes the boolean from TicketWinnerFragmentViewModel_HiltModules.KeyModule.provide through one
 * shared factory object. get boxes that value, and create always returns the same holder-held
 * instance.
 */
package kr.pelnolia.moneypig.ui.benefit.ticket;

import dagger.internal.Factory;

public final class TicketWinnerFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TicketWinnerFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TicketWinnerFragmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized only when INSTANCE is first read, which by Java
   * class-initialization rules is the first call to create.
   */
  public static final class InstanceHolder {
    private static final TicketWinnerFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TicketWinnerFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
