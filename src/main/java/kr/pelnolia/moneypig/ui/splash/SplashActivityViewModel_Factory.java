/*
 * Creates SplashActivityViewModel, which needs no dependencies. create() always returns one shared
 * stateless factory, and each get() calls newInstance for a new view model.
 */
package kr.pelnolia.moneypig.ui.splash;

import dagger.internal.Factory;

public final class SplashActivityViewModel_Factory implements Factory {
  @Override
  public SplashActivityViewModel get() {
    return newInstance();
  }

  public static SplashActivityViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SplashActivityViewModel newInstance() {
    return new SplashActivityViewModel();
  }

  /**
   * Built when the holder class first loads, on the first create() call.
   */
  public static final class InstanceHolder {
    private static final SplashActivityViewModel_Factory INSTANCE = new SplashActivityViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
