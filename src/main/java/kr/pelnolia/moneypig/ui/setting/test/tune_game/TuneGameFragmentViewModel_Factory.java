/*
 * Dagger factory for TuneGameFragmentViewModel, which has no dependencies. get and newInstance
 * both build a fresh view model, while create always returns the one shared factory held by
 * InstanceHolder.
 */
package kr.pelnolia.moneypig.ui.setting.test.tune_game;

import dagger.internal.Factory;

public final class TuneGameFragmentViewModel_Factory implements Factory<TuneGameFragmentViewModel> {
  @Override
  public TuneGameFragmentViewModel get() {
    return newInstance();
  }

  public static TuneGameFragmentViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TuneGameFragmentViewModel newInstance() {
    return new TuneGameFragmentViewModel();
  }

  public static final class InstanceHolder {
    private static final TuneGameFragmentViewModel_Factory INSTANCE = new TuneGameFragmentViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
