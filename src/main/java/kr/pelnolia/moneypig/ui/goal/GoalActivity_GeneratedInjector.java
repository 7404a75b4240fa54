/*
 * Entry point, installed in the ActivityComponent, through which Hilt_GoalActivity.inject passes a
 * GoalActivity so its fields get injected.
 */
package kr.pelnolia.moneypig.ui.goal;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GoalActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GoalActivity_GeneratedInjector {
  void injectGoalActivity(GoalActivity goalActivity);
}
