/*
 * Declares an entry point installed in FragmentComponent. Through its injectStepCommentDialog
 * method, the fragment component fills in the members of the StepCommentDialog it is passed.
 */
package kr.pelnolia.moneypig.ui.step.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StepCommentDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StepCommentDialog_GeneratedInjector {
  void injectStepCommentDialog(StepCommentDialog stepCommentDialog);
}
