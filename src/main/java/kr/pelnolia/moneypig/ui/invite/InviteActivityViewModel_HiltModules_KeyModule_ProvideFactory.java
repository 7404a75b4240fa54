/*
 * Factory for the InviteActivityViewModel key-set flag. It simply returns the value of
 * KeyModule.provide(), which is always true.
 */
package kr.pelnolia.moneypig.ui.invite;

import dagger.internal.Factory;

public final class InviteActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is autoboxed to fit the Factory<Boolean> contract.
    return provide();
  }

  public static InviteActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // A single stateless instance is shared by every caller and created on first use of the
    // holder.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InviteActivityViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final InviteActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InviteActivityViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
