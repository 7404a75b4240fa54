/*
 * Creates RecommendResultFragmentViewModel, which takes no dependencies. The factory is stateless,
 * so create() always returns one shared instance, and every get() builds a new view model through
 * newInstance.
 */
package kr.pelnolia.moneypig.ui.splash;

import dagger.internal.Factory;

public final class RecommendResultFragmentViewModel_Factory implements Factory {
  @Override
  public RecommendResultFragmentViewModel get() {
    return newInstance();
  }

  public static RecommendResultFragmentViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecommendResultFragmentViewModel newInstance() {
    return new RecommendResultFragmentViewModel();
  }

  /**
   * The single instance is built when InstanceHolder first loads, on the first create() call.
   */
  public static final class InstanceHolder {
    private static final RecommendResultFragmentViewModel_Factory INSTANCE = new RecommendResultFragmentViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
