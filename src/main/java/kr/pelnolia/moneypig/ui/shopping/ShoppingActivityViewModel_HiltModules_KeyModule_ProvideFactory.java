/*
 * Dagger factory for ShoppingActivityViewModel's key-set flag. get boxes provide's result, and
 * provide forwards to KeyModule.provide, so the value is always true. create returns the one
 * instance kept in InstanceHolder.
 */
package kr.pelnolia.moneypig.ui.shopping;

import dagger.internal.Factory;

public final class ShoppingActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShoppingActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShoppingActivityViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final ShoppingActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShoppingActivityViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
