/*
 * Routes a click to one of three static PointBottomSheet handlers, passing along the held sheet
 * and the clicked view.
 */
package kr.pelnolia.moneypig.ui.home.dialog;

import android.view.View;

/** Click listener shared by the point bottom sheet's buttons; {@code action} selects the handler. */
public final class PointBottomSheetClickListener implements View.OnClickListener {

  /**
   * Fixed at construction: 0 picks the Naver handler, 1 the cash handler, and any other value the
   * next handler.
   */
  public final int action;
  public final PointBottomSheet sheet;

  public PointBottomSheetClickListener(PointBottomSheet sheet, int action) {
    this.action = action;
    this.sheet = sheet;
  }

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0: PointBottomSheet.onNaverButtonClick(sheet, view); return;
      case 1: PointBottomSheet.onCashButtonClick(sheet, view); return;
      // Every code besides 0 and 1 lands here; for example, both 2 and -1 run the next-button
      // handler.
      default: PointBottomSheet.onNextButtonClick(sheet, view); return;
    }
  }
}
