/*
 * Holds typed references to every view of the fragment_coupang layout, plus the
 * CoupangFragmentViewModel that a subclass binds into them. Callers get an instance in one of two
 * ways: the static inflate overloads inflate the layout, and the bind overloads attach to a view
 * that is already inflated. Every overload passes the same layout id to ViewDataBinding's bind or
 * inflateInternal, and the object returned there is cast to this type. That object must supply
 * setViewModel. The view fields are final and are set once in the constructor; mViewModel is the
 * only mutable state.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.pelnolia.moneypig.AppResources;
import kr.pelnolia.moneypig.ui.shopping.CoupangFragmentViewModel;

public abstract class FragmentCoupangBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionBarLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final CardView disableButton;

  @NonNull
  public final TextView disableButtonTextView;

  @NonNull
  public final ConstraintLayout disableLayout;

  @NonNull
  public final ConstraintLayout enableLayout;

  @NonNull
  public final TextView info1TextView;

  @NonNull
  public final TextView info2TextView;

  @NonNull
  public final TextView infoDot1;

  @NonNull
  public final TextView infoDot2;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final ImageView pigImageView;

  @NonNull
  public final LinearLayout progressView;

  @NonNull
  public final CardView rewardButton;

  @NonNull
  public final TextView titleTextView;

  @Bindable
  protected CoupangFragmentViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding, where it sizes how many observable objects this
   * binding can watch. Each view argument is stored as passed, so the caller must supply them in
   * this exact parameter order.
   */
  public FragmentCoupangBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionBarLayout, ImageView backButton, TextView bodyTextView,
      CardView disableButton, TextView disableButtonTextView, ConstraintLayout disableLayout,
      ConstraintLayout enableLayout, TextView info1TextView, TextView info2TextView,
      TextView infoDot1, TextView infoDot2, ConstraintLayout infoLayout, ImageView pigImageView,
      LinearLayout progressView, CardView rewardButton, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarLayout = actionBarLayout;
    this.backButton = backButton;
    this.bodyTextView = bodyTextView;
    this.disableButton = disableButton;
    this.disableButtonTextView = disableButtonTextView;
    this.disableLayout = disableLayout;
    this.enableLayout = enableLayout;
    this.info1TextView = info1TextView;
    this.info2TextView = info2TextView;
    this.infoDot1 = infoDot1;
    this.infoDot2 = infoDot2;
    this.infoLayout = infoLayout;
    this.pigImageView = pigImageView;
    this.progressView = progressView;
    this.rewardButton = rewardButton;
    this.titleTextView = titleTextView;
  }

  /**
   * Implementations store the model, mark the binding dirty and schedule a rebind; null is
   * accepted and clears the model.
   */
  public abstract void setViewModel(
      @Nullable CoupangFragmentViewModel viewModel);

  /**
   * Returns the last value given to setViewModel, or null if none has been set.
   */
  @Nullable
  public CoupangFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The view must be the root of an inflated fragment_coupang layout; the default
   * DataBindingComponent from DataBindingUtil is used.
   */
  public static FragmentCoupangBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoupangBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the fragment_coupang layout id resolves to a subclass of this
    // type.
    return (FragmentCoupangBinding)bind(component, view, AppResources.layout.fragment_coupang);
  }

  @NonNull
  public static FragmentCoupangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component; attachToRoot decides
    // whether the new root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCoupangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentCoupangBinding)inflateInternal(inflater, AppResources.layout.fragment_coupang, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoupangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCoupangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachToRoot leave the inflated root detached, and no parent
    // layout parameters are applied to it.
    return (FragmentCoupangBinding)inflateInternal(inflater, AppResources.layout.fragment_coupang, null, false, component);
  }
}
