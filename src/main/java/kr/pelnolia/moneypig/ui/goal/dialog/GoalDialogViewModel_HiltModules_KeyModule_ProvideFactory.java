/*
 * Wraps KeyModule.provide() in a Dagger Factory so the key-set entry can be requested like any
 * other binding. get() and provide() both forward to the module, so every call yields true.
 * create() returns one shared instance held by InstanceHolder.
 */
package kr.pelnolia.moneypig.ui.goal.dialog;

import dagger.internal.Factory;

public final class GoalDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GoalDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GoalDialogViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final GoalDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GoalDialogViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
