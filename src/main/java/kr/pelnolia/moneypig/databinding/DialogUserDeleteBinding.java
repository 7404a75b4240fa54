/*
 * Gives typed access to the dialog_user_delete layout's views. These are an input field, an error
 * label, and cancel and OK cards, with the OK card's text label. Static factories either inflate
 * R.layout.dialog_user_delete or bind a tree already made from it. The overloads without a
 * component add DataBindingUtil's default component and defer to the deprecated forms. Those forms
 * call ViewDataBinding. The five view fields are final and are assigned only in the constructor.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogUserDeleteBinding extends ViewDataBinding {
  @NonNull
  public final CardView cancelButton;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final CardView okButton;

  @NonNull
  public final TextView okTextView;

  /**
   * The parent takes the component, root and field count first; then the five views are stored as
   * given.
   */
  public DialogUserDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cancelButton, TextView errorTextView, EditText inputEditText, CardView okButton,
      TextView okTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.errorTextView = errorTextView;
    this.inputEditText = inputEditText;
    this.okButton = okButton;
    this.okTextView = okTextView;
  }

  @NonNull
  public static DialogUserDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation through the component overload, which passes a null parent and false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUserDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params for the new tree's root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Builds the binding through inflateInternal using this layout's resource id.
    return ViewDataBinding.<DialogUserDeleteBinding>inflateInternal(inflater, kr.pelnolia.moneypig.R.layout.dialog_user_delete, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static DialogUserDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Equivalent to the overload above with no parent and no attaching.
    return ViewDataBinding.<DialogUserDeleteBinding>inflateInternal(inflater, kr.pelnolia.moneypig.R.layout.dialog_user_delete, null, false, bindingComponent);
  }

  public static DialogUserDeleteBinding bind(@NonNull View view) {
    // Supplies DataBindingUtil's default component before binding the existing tree.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUserDeleteBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast only fits a view tree inflated from dialog_user_delete, the layout id passed in.
    return (DialogUserDeleteBinding)bind(bindingComponent, view, kr.pelnolia.moneypig.R.layout.dialog_user_delete);
  }
}
