/*
 * Gives typed access to the views of the fragment_exchange_day layout. Six @NonNull final fields
 * hold the action bar, the alert and back buttons, two images and the next-day text, and the
 * constructor sets each one once. The static inflate overloads build the layout and return the
 * binding, while bind wraps a view tree that is already inflated. Each non-deprecated overload
 * forwards to a deprecated one, adding DataBindingUtil.getDefaultComponent() as the component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.pelnolia.moneypig.AppResources;

public abstract class FragmentExchangeDayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionBarLayout;

  @NonNull
  public final CardView alertButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView bottomImageView;

  @NonNull
  public final TextView nextDayTextView;

  @NonNull
  public final ImageView topImageView;

  /**
   * A subclass must pass the views in this order. Three of them are ImageView, so swapping
   * backButton, bottomImageView and topImageView still compiles but puts the wrong view in a
   * field.
   */
  public FragmentExchangeDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionBarLayout, CardView alertButton, ImageView backButton,
      ImageView bottomImageView, TextView nextDayTextView, ImageView topImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarLayout = actionBarLayout;
    this.alertButton = alertButton;
    this.backButton = backButton;
    this.bottomImageView = bottomImageView;
    this.nextDayTextView = nextDayTextView;
    this.topImageView = topImageView;
  }

  @NonNull
  public static FragmentExchangeDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExchangeDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the new root unattached and applies no parent layout params,
    // so the caller attaches it.
    return ViewDataBinding.<FragmentExchangeDayBinding>inflateInternal(inflater, AppResources.layout.fragment_exchange_day, null, false, component);
  }

  @NonNull
  public static FragmentExchangeDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExchangeDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params; when it is true, the inflated
    // tree is also added to root.
    return ViewDataBinding.<FragmentExchangeDayBinding>inflateInternal(inflater, AppResources.layout.fragment_exchange_day, root, attachToRoot, component);
  }

  public static FragmentExchangeDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExchangeDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout the view came from, and the cast assumes
    // the view is a root of fragment_exchange_day.
    return (FragmentExchangeDayBinding)bind(component, view, AppResources.layout.fragment_exchange_day);
  }
}
