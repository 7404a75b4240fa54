/*
 * Dagger factory for ShoppingActivityViewModel, which has no dependencies. get and newInstance
 * build a new view model on each call, while create always returns the single factory held by
 * InstanceHolder.
 */
package kr.pelnolia.moneypig.ui.shopping;

import dagger.internal.Factory;

public final class ShoppingActivityViewModel_Factory implements Factory<ShoppingActivityViewModel> {
  @Override
  public ShoppingActivityViewModel get() {
    return newInstance();
  }

  public static ShoppingActivityViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShoppingActivityViewModel newInstance() {
    return new ShoppingActivityViewModel();
  }

  public static final class InstanceHolder {
    private static final ShoppingActivityViewModel_Factory INSTANCE = new ShoppingActivityViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
