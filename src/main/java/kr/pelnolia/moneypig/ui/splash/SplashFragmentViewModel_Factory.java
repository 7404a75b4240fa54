/*
 * Creates SplashFragmentViewModel, which has no dependencies. create() always returns one shared
 * stateless factory, and each get() builds a new view model through newInstance.
 */
package kr.pelnolia.moneypig.ui.splash;

import dagger.internal.Factory;

public final class SplashFragmentViewModel_Factory implements Factory {
  @Override
  public SplashFragmentViewModel get() {
    return newInstance();
  }

  public static SplashFragmentViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SplashFragmentViewModel newInstance() {
    return new SplashFragmentViewModel();
  }

  /**
   * Built when the holder first loads, on the first create() call.
   */
  public static final class InstanceHolder {
    private static final SplashFragmentViewModel_Factory INSTANCE = new SplashFragmentViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
