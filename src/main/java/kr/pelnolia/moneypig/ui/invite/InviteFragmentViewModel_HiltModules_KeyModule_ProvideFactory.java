/*
 * Factory for the InviteFragmentViewModel key-set flag. It simply returns the value of
 * KeyModule.provide(), which is always true.
 */
package kr.pelnolia.moneypig.ui.invite;

import dagger.internal.Factory;

public final class InviteFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is autoboxed to fit the Factory<Boolean> contract.
    return provide();
  }

  public static InviteFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // A single stateless instance is shared by every caller and created on first use of the
    // holder.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InviteFragmentViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final InviteFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InviteFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
