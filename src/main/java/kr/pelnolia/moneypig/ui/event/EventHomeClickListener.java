/*
 * Dispatches a click to one of three static EventHomeFragment handlers, chosen by the selector
 * fixed at construction.
 */
package kr.pelnolia.moneypig.ui.event;

import android.view.View;

public final class EventHomeClickListener implements View.OnClickListener {
  public final int selector;

  public final EventHomeFragment fragment;

  public EventHomeClickListener(EventHomeFragment eventHomeFragment, int i) {
    this.selector = i;
    this.fragment = eventHomeFragment;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(
      View view) {
    // 0 goes to the title handler and 1 to back; every other selector value, not just 2, triggers
    // upload.
    switch(selector
    ){case 0:
      EventHomeFragment.onTitleClicked(fragment, view);
      return;
      case 1:
        EventHomeFragment.onBackClicked(fragment, view);
        return;
      default:
        EventHomeFragment.onUploadClicked(fragment, view);
    }
  }
}
