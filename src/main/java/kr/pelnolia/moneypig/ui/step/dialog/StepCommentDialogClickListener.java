/*
 * Routes a view click to one of StepCommentDialog's static handlers, picked by an action code
 * fixed at construction and passed the dialog along with the clicked view.
 */
package kr.pelnolia.moneypig.ui.step.dialog;

import android.view.View;

public final class StepCommentDialogClickListener implements View.OnClickListener {
  public final int action;

  public final StepCommentDialog dialog;

  public StepCommentDialogClickListener(StepCommentDialog dialog, int action) {
    this.action = action;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0:
      StepCommentDialog.onCloseClick(dialog, view);
      break;
      // Action 0 calls onCloseClick. Every other value, not only 1, falls to onCompleteClick.
      default:
      StepCommentDialog.onCompleteClick(dialog, view);
      break;
    }
  }
}
