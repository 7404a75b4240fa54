/*
 * Adapts one untyped single-argument callback to four typed EventDetailFragment handlers. The
 * selector given at construction picks the handler, and the argument is cast to the type that
 * handler expects. Whatever the handler returns is passed back to the caller unchanged.
 */
package kr.pelnolia.moneypig.ui.event;

import kotlin.jvm.functions.Function1;

import kr.pelnolia.domain.model.api.DeleteEventPostResponse;
import kr.pelnolia.domain.model.api.ListEventPostResponse;
import kr.pelnolia.domain.model.api.ReportEventPostResponse;

public final class EventDetailCallback implements Function1 {
  public final int selector;

  public final EventDetailFragment fragment;

  public EventDetailCallback(EventDetailFragment eventDetailFragment, int i) {
    this.selector = i;
    this.fragment = eventDetailFragment;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    // Cast and selector must agree: 0 expects a DeleteEventPostResponse, 1 a ListEventPostResponse
    // and 2 a ReportEventPostResponse. A mismatched object throws ClassCastException.
    switch(selector
    ){case 0:
      return EventDetailFragment.handleDeleteResponse(fragment, (DeleteEventPostResponse) obj);
      case 1:
        return EventDetailFragment.handleListResponse(fragment, (ListEventPostResponse) obj);
      case 2:
        return EventDetailFragment.handleReportResponse(fragment, (ReportEventPostResponse) obj);
      default:
        // Every other selector treats the argument as a boxed Integer error code, so a null
        // argument here throws NullPointerException on unboxing.
        int errorCode = (Integer) obj;
        return EventDetailFragment.handleReportError(fragment, errorCode);
    }
  }
}
