/*
 * Entry point, installed in the FragmentComponent, through which a GoalFragment is handed over so
 * its fields get injected.
 */
package kr.pelnolia.moneypig.ui.goal;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GoalFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GoalFragment_GeneratedInjector {
  void injectGoalFragment(GoalFragment goalFragment);
}
