/*
 * Hilt entry point installed in the fragment component; Hilt calls injectGoalDialog on it to fill
 * a GoalDialog's injected members.
 */
package kr.pelnolia.moneypig.ui.goal.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GoalDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GoalDialog_GeneratedInjector {
  void injectGoalDialog(GoalDialog goalDialog);
}
