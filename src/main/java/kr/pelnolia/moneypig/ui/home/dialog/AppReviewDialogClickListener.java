/*
 * Routes a button click to a static AppReviewDialog handler, passing along the held dialog and the
 * clicked view.
 */
package kr.pelnolia.moneypig.ui.home.dialog;

import android.view.View;

/** Click listener shared by the app review dialog's buttons; {@code action} selects the handler. */
public final class AppReviewDialogClickListener implements View.OnClickListener {

  public final int action;
  public final AppReviewDialog dialog;

  public AppReviewDialogClickListener(AppReviewDialog dialog, int action) {
    this.action = action;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0: AppReviewDialog.onCancelClick(dialog, view); return;
      // Any action other than 0 reaches the OK handler, so both 1 and any unexpected code, such as
      // 7, confirm.
      default: AppReviewDialog.onOkClick(dialog, view); return;
    }
  }
}
