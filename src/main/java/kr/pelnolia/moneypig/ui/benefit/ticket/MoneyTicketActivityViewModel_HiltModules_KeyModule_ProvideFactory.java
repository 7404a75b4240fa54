/*
 * Exposes KeyModule.provide() as a Factory<Boolean>. create() always returns the single instance
 * held in InstanceHolder, and get() boxes the constant true that provide() returns.
 */
package kr.pelnolia.moneypig.ui.benefit.ticket;

import dagger.internal.Factory;

public final class MoneyTicketActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MoneyTicketActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MoneyTicketActivityViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final MoneyTicketActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoneyTicketActivityViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
