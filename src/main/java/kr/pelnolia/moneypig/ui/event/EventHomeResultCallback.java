/*
 * Receives activity results for EventHomeFragment and routes them by the constructor's selector.
 * Selector 0 handles a permission grant as a Boolean, and the others handle a chosen content Uri
 * from either of two pickers.
 */
package kr.pelnolia.moneypig.ui.event;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

public final class EventHomeResultCallback implements ActivityResultCallback {
  public final int selector;

  public final EventHomeFragment fragment;

  public EventHomeResultCallback(EventHomeFragment eventHomeFragment, int i) {
    this.selector = i;
    this.fragment = eventHomeFragment;
  }

  @Override // androidx.activity.result.ActivityResultCallback
  public final void onActivityResult(
      Object obj) {
    switch(selector
    ){case 0:
      boolean result = ((Boolean) obj).booleanValue();
      EventHomeFragment.onPermissionResult(fragment, result);
      return;
      case 1:
        EventHomeFragment.onGalleryUriSelected(fragment, (Uri) obj);
        return;
      // Any selector other than 0 or 1 is routed to the picker handler.
      default:
        EventHomeFragment.onPickerUriSelected(fragment, (Uri) obj);
    }
  }
}
