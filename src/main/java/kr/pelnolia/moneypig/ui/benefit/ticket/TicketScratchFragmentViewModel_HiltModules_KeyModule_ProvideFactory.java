/*
 * Exposes KeyModule.provide() as a Factory<Boolean>. create() always returns the single instance
 * held in InstanceHolder, and get() boxes the constant true that provide() returns.
 */
package kr.pelnolia.moneypig.ui.benefit.ticket;

import dagger.internal.Factory;

public final class TicketScratchFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TicketScratchFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TicketScratchFragmentViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final TicketScratchFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TicketScratchFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
