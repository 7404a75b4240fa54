/*
 * Factory for the Invite2FragmentViewModel key-set flag. It simply returns the value of
 * KeyModule.provide(), which is always true.
 */
package kr.pelnolia.moneypig.ui.invite;

import dagger.internal.Factory;

public final class Invite2FragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is autoboxed to fit the Factory<Boolean> contract.
    return provide();
  }

  public static Invite2FragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // A single stateless instance is shared by every caller. The holder class delays creating it
    // until create() is first called.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Invite2FragmentViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final Invite2FragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new Invite2FragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
