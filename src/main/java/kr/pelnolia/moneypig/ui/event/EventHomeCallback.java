/*
 * Forwards an untyped single-argument callback to one of three typed EventHomeFragment handlers,
 * picked by the constructor's selector. It returns that handler's result.
 */
package kr.pelnolia.moneypig.ui.event;

import kotlin.jvm.functions.Function1;

import kr.pelnolia.domain.model.api.DeleteEventPostResponse;
import kr.pelnolia.domain.model.api.ListEventPostResponse;
import kr.pelnolia.domain.model.api.UploadEventPostResponse;

public final class EventHomeCallback implements Function1 {
  public final int selector;

  public final EventHomeFragment fragment;

  public EventHomeCallback(EventHomeFragment eventHomeFragment, int i) {
    this.selector = i;
    this.fragment = eventHomeFragment;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    // Selector 0 needs a DeleteEventPostResponse and 1 a ListEventPostResponse. Any other value
    // casts to UploadEventPostResponse, and a wrong object type throws ClassCastException.
    switch(selector
    ){case 0:
      return EventHomeFragment.onPostDeleted(fragment, (DeleteEventPostResponse) obj);
      case 1:
        return EventHomeFragment.onPostListLoaded(fragment, (ListEventPostResponse) obj);
      default:
        return EventHomeFragment.onPostUploaded(fragment, (UploadEventPostResponse) obj);
    }
  }
}
