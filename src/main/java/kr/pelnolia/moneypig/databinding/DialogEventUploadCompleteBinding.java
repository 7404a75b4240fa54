/*
 * Holds the title, image card, body text, chat button and close image of
 * dialog_event_upload_complete as typed fields; the layout has no bindable variables. The static
 * inflate and bind overloads come in pairs: the one without a component fetches DataBindingUtil's
 * default component and forwards to the other. That one passes this layout's id to
 * ViewDataBinding, which builds the concrete subclass that locates the views and passes them to
 * the constructor.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.pelnolia.moneypig.AppResources;

public abstract class DialogEventUploadCompleteBinding extends ViewDataBinding {
  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final CardView chatButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final CardView imageCardView;

  @NonNull
  public final TextView titleTextView;

  /**
   * The view fields are final and assigned once from views already located by the subclass;
   * _localFieldCount goes to ViewDataBinding as the number of observed fields.
   */
  public DialogEventUploadCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bodyTextView, CardView chatButton, ImageView closeButton,
      CardView imageCardView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyTextView = bodyTextView;
    this.chatButton = chatButton;
    this.closeButton = closeButton;
    this.imageCardView = imageCardView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static DialogEventUploadCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is also added to root; the returned binding still
    // refers to the layout's own root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEventUploadCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEventUploadCompleteBinding>inflateInternal(inflater, AppResources.layout.dialog_event_upload_complete, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEventUploadCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEventUploadCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must attach binding.getRoot() itself.
    return ViewDataBinding.<DialogEventUploadCompleteBinding>inflateInternal(inflater, AppResources.layout.dialog_event_upload_complete, null, false, component);
  }

  public static DialogEventUploadCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEventUploadCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of dialog_event_upload_complete, since the binding
    // type comes from that layout id.
    return (DialogEventUploadCompleteBinding)bind(component, view, AppResources.layout.dialog_event_upload_complete);
  }
}
