/*
 * Routes a click to EventUploadAgainDialog's confirm or cancel handler, chosen by the selector set
 * at construction.
 */
package kr.pelnolia.moneypig.ui.event.dialog;

import android.view.View;

public final class EventUploadAgainClickListener implements View.OnClickListener {
  public final int selector;

  public final EventUploadAgainDialog dialog;

  public EventUploadAgainClickListener(EventUploadAgainDialog eventUploadAgainDialog,
      int i) {
    this.selector = i;
    this.dialog = eventUploadAgainDialog;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(
      View view) {
    // Only selector 0 confirms; every other value, not just 1, cancels.
    switch(selector
    ){case 0:
      EventUploadAgainDialog.onConfirmClick(dialog, view);
      return;
      default:
        EventUploadAgainDialog.onCancelClick(dialog, view);
    }
  }
}
