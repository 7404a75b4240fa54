/*
 * Routes a view click to one of five static EventDetailFragment handlers. The handler is chosen by
 * the selector fixed at construction, so this single listener type serves several buttons on the
 * same fragment and passes along both the fragment and the clicked view.
 */
package kr.pelnolia.moneypig.ui.event;

import android.view.View;

public final class EventDetailClickListener implements View.OnClickListener {
  public final int selector;

  public final EventDetailFragment fragment;

  public EventDetailClickListener(EventDetailFragment eventDetailFragment, int i) {
    this.selector = i;
    this.fragment = eventDetailFragment;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(
      View view) {
    // Selectors 0 to 3 pick back, delete, report and previous; any other value, for example 4 or
    // -1, falls through to the next handler.
    switch(selector
    ){case 0:
      EventDetailFragment.onBackClick(fragment, view);
      return;
      case 1:
        EventDetailFragment.onDeleteClick(fragment, view);
        return;
      case 2:
        EventDetailFragment.onReportClick(fragment, view);
        return;
      case 3:
        EventDetailFragment.onPreviousClick(fragment, view);
        return;
      default:
        EventDetailFragment.onNextClick(fragment, view);
    }
  }
}
