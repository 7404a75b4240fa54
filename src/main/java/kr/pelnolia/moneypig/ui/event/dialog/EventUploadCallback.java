/*
 * Adapts an untyped single-argument callback to EventUploadDialog's upload-success or upload-error
 * handler, picked by the constructor's selector, and returns that handler's result.
 */
package kr.pelnolia.moneypig.ui.event.dialog;

import kotlin.jvm.functions.Function1;

import kr.pelnolia.domain.model.api.UploadEventPostResponse;

public final class EventUploadCallback implements Function1 {
  public final int selector;

  public final EventUploadDialog dialog;

  public EventUploadCallback(EventUploadDialog eventUploadDialog, int i) {
    this.selector = i;
    this.dialog = eventUploadDialog;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    // Selector 0 expects an UploadEventPostResponse; any other value expects an Integer error
    // code. A mismatched argument throws ClassCastException.
    switch(selector
    ){case 0:
      return EventUploadDialog.onUploadResponse(dialog, (UploadEventPostResponse) obj);
      default:
        return EventUploadDialog.onUploadError(dialog, (Integer) obj);
    }
  }
}
