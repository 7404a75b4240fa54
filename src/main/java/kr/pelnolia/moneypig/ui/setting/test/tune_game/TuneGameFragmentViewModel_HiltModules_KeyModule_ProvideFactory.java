/*
 * Dagger factory for the key-set flag of TuneGameFragmentViewModel. get boxes the result of
 * provide, which forwards to KeyModule.provide and so always yields true. create returns one
 * shared instance from InstanceHolder.
 */
package kr.pelnolia.moneypig.ui.setting.test.tune_game;

import dagger.internal.Factory;

public final class TuneGameFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TuneGameFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TuneGameFragmentViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final TuneGameFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TuneGameFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
