/*
 * Holds typed references to the close button and result image of the dialog_ticket layout, plus
 * static ways to get an instance. The inflate overloads build the view tree from the layout
 * resource, while bind wraps a tree that already exists. Every path ends in ViewDataBinding with
 * R.layout.dialog_ticket as the layout id. The short overloads only add DataBindingUtil's default
 * component. Both view fields are final and set once in the constructor.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTicketBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView resultImageView;

  /**
   * The component, root and local field count go to ViewDataBinding first; the two views must
   * already be found inside that root.
   */
  public DialogTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, ImageView resultImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.resultImageView = resultImageView;
  }

  @NonNull
  public static DialogTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // Takes the component as a plain Object and hands it to inflateInternal together with this
    // layout's id.
    return ViewDataBinding.<DialogTicketBinding>inflateInternal(inflater, kr.pelnolia.moneypig.R.layout.dialog_ticket, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static DialogTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogTicketBinding>inflateInternal(inflater, kr.pelnolia.moneypig.R.layout.dialog_ticket, null, false, bindingComponent);
  }

  public static DialogTicketBinding bind(@NonNull View view) {
    // Uses the default component set on DataBindingUtil, which may be null when none was set.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTicketBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast expects the view to be the root of a dialog_ticket tree, since that is the layout
    // id passed in.
    return (DialogTicketBinding)bind(bindingComponent, view, kr.pelnolia.moneypig.R.layout.dialog_ticket);
  }
}
