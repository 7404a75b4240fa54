/*
 * Supplies FirstDrawActivityViewModel to Dagger; the view model has no dependencies, so get and
 * newInstance both build a fresh one.
 */
package kr.pelnolia.moneypig.ui.first_draw;

import dagger.internal.Factory;

public final class FirstDrawActivityViewModel_Factory implements Factory<FirstDrawActivityViewModel> {
  @Override
  public FirstDrawActivityViewModel get() {
    return newInstance();
  }

  public static FirstDrawActivityViewModel_Factory create() {
    // Returns the one shared factory; InstanceHolder is initialised on first use, so the instance
    // is created lazily without locking.
    return InstanceHolder.INSTANCE;
  }

  public static FirstDrawActivityViewModel newInstance() {
    return new FirstDrawActivityViewModel();
  }

  public static final class InstanceHolder {
    private static final FirstDrawActivityViewModel_Factory INSTANCE = new FirstDrawActivityViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
