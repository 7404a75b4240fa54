/*
 * Gives Dagger new GoalDialogViewModel instances from a no-argument constructor. The factory
 * itself is shared, because create() always returns the same holder instance, but every get() call
 * builds a new view model.
 */
package kr.pelnolia.moneypig.ui.goal.dialog;

import dagger.internal.Factory;

public final class GoalDialogViewModel_Factory implements Factory<GoalDialogViewModel> {
  @Override
  public GoalDialogViewModel get() {
    return newInstance();
  }

  public static GoalDialogViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GoalDialogViewModel newInstance() {
    return new GoalDialogViewModel();
  }

  /**
   * The nested holder class builds the shared factory only when create() first reads INSTANCE.
   */
  public static final class InstanceHolder {
    private static final GoalDialogViewModel_Factory INSTANCE = new GoalDialogViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
