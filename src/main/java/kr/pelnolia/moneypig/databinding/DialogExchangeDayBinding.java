/*
 * Exposes the title, body text, exchange button and more button of the dialog_exchange_day layout
 * as typed fields, with no bindable variables. The static inflate and bind overloads without a
 * component fetch DataBindingUtil's default component and forward to their twins. The twins pass
 * this layout's id to ViewDataBinding. That builds the concrete subclass, which finds the four
 * views and passes them to the constructor.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.pelnolia.moneypig.AppResources;

public abstract class DialogExchangeDayBinding extends ViewDataBinding {
  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final TextView exchangeButton;

  @NonNull
  public final CardView moreButton;

  @NonNull
  public final TextView titleTextView;

  /**
   * The four fields are final and set once from views the subclass located; _localFieldCount tells
   * ViewDataBinding how many fields it observes.
   */
  public DialogExchangeDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bodyTextView, TextView exchangeButton, CardView moreButton,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyTextView = bodyTextView;
    this.exchangeButton = exchangeButton;
    this.moreButton = moreButton;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static DialogExchangeDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root too; the binding still refers to the
    // layout's own root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExchangeDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogExchangeDayBinding>inflateInternal(inflater, AppResources.layout.dialog_exchange_day, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExchangeDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExchangeDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller adds binding.getRoot() where
    // it belongs.
    return ViewDataBinding.<DialogExchangeDayBinding>inflateInternal(inflater, AppResources.layout.dialog_exchange_day, null, false, component);
  }

  public static DialogExchangeDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExchangeDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of dialog_exchange_day, since the binding type is
    // chosen from that layout id.
    return (DialogExchangeDayBinding)bind(component, view, AppResources.layout.dialog_exchange_day);
  }
}
