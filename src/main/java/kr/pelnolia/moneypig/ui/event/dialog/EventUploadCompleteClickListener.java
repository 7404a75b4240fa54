/*
 * Sends a click to EventUploadCompleteDialog's close or chat handler, chosen by the selector fixed
 * at construction, and passes the clicked view along.
 */
package kr.pelnolia.moneypig.ui.event.dialog;

import android.view.View;

public final class EventUploadCompleteClickListener implements View.OnClickListener {
  public final int selector;

  public final EventUploadCompleteDialog dialog;

  public EventUploadCompleteClickListener(EventUploadCompleteDialog eventUploadCompleteDialog,
      int i) {
    this.selector = i;
    this.dialog = eventUploadCompleteDialog;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(
      View view) {
    // Selector 0 closes; any other value, for example 1 or 7, opens the chat handler.
    switch(selector
    ){case 0:
      EventUploadCompleteDialog.onCloseButtonClick(dialog, view);
      return;
      default:
        EventUploadCompleteDialog.onChatButtonClick(dialog, view);
    }
  }
}
