/*
 * Exposes the cancel and upload card buttons of the dialog_event_upload_again layout as typed
 * fields, and offers static factories that either inflate that layout or attach to a view already
 * inflated from it. Each overload without a component fetches DataBindingUtil's default component
 * and forwards to its twin. The twins pass the layout id to ViewDataBinding, which builds the
 * concrete subclass; that subclass finds the two cards and hands them to the constructor.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.pelnolia.moneypig.AppResources;

public abstract class DialogEventUploadAgainBinding extends ViewDataBinding {
  @NonNull
  public final CardView cancelButton;

  @NonNull
  public final CardView uploadButton;

  /**
   * The view fields are final and set once from views the subclass has already located;
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
   */
  public DialogEventUploadAgainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cancelButton, CardView uploadButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.uploadButton = uploadButton;
  }

  @NonNull
  public static DialogEventUploadAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers that never set one get the same result
    // as passing null-equivalent defaults.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEventUploadAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEventUploadAgainBinding>inflateInternal(inflater, AppResources.layout.dialog_event_upload_again, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEventUploadAgainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEventUploadAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add binding.getRoot() to
    // a window or container itself.
    return ViewDataBinding.<DialogEventUploadAgainBinding>inflateInternal(inflater, AppResources.layout.dialog_event_upload_again, null, false, component);
  }

  public static DialogEventUploadAgainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEventUploadAgainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of dialog_event_upload_again, since the binding type
    // is picked from that layout id.
    return (DialogEventUploadAgainBinding)bind(component, view, AppResources.layout.dialog_event_upload_again);
  }
}
