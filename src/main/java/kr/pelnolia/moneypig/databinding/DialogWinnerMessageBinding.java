/*
 * Declares the typed view handles and the view model slot for the winner-message dialog layout,
 * leaving setViewModel to a subclass that turns view model state into view updates. Callers get an
 * instance either by inflating the layout through one of the inflate overloads or by wrapping an
 * already inflated view with bind. Every path ends in ViewDataBinding with this layout's resource
 * id, and the overloads without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package kr.pelnolia.moneypig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.pelnolia.moneypig.ui.benefit.ticket.dialog.WinnerMessageDialogViewModel;

public abstract class DialogWinnerMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final CardView completeButton;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final TextView lengthTextView;

  @NonNull
  public final EditText messageEditText;

  @NonNull
  public final LinearLayout progressView;

  @Bindable
  protected WinnerMessageDialogViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * already located and cast, and same-typed parameters such as the two TextViews would compile
   * and bind to the wrong fields if swapped.
   */
  public DialogWinnerMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, CardView completeButton, TextView errorTextView,
      TextView lengthTextView, EditText messageEditText, LinearLayout progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.completeButton = completeButton;
    this.errorTextView = errorTextView;
    this.lengthTextView = lengthTextView;
    this.messageEditText = messageEditText;
    this.progressView = progressView;
  }

  public abstract void setViewModel(@Nullable WinnerMessageDialogViewModel viewModel);

  @Nullable
  public WinnerMessageDialogViewModel getViewModel() {
    // Null until setViewModel has run; afterwards whatever was last passed, which may itself be
    // null.
    return mViewModel;
  }

  @NonNull
  public static DialogWinnerMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated view; with attachToRoot true the view is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWinnerMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root gets no layout
    // parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWinnerMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The non-deprecated single-argument overload routes here with the default component, so this
    // is its actual inflation path.
    return ViewDataBinding.<DialogWinnerMessageBinding>inflateInternal(inflater, kr.pelnolia.moneypig.AppResources.layout.dialog_winner_message, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogWinnerMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogWinnerMessageBinding>inflateInternal(inflater, kr.pelnolia.moneypig.AppResources.layout.dialog_winner_message, root, attachToRoot, bindingComponent);
  }

  public static DialogWinnerMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWinnerMessageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells ViewDataBinding which binding to build for the view; the cast relies on
    // that view having come from dialog_winner_message.
    return (DialogWinnerMessageBinding)bind(bindingComponent, view, kr.pelnolia.moneypig.AppResources.layout.dialog_winner_message);
  }
}
