/*
 * Exposes KeyModule.provide through get, boxing the constant boolean into a Boolean. The factory
 * keeps no state, so create always hands back the single instance held in InstanceHolder.
 */
package kr.pelnolia.moneypig.ui.goal;

import dagger.internal.Factory;

public final class GoalFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GoalFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialised only on first use, so the shared instance is built once, on
    // demand.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GoalFragmentViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final GoalFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GoalFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
