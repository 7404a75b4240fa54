/*
 * Declares the typed view holder for the cash draw result layout. It exposes each view with an id
 * as a final field, plus two bindable variables: the activity-level CashDrawActivityViewModel and
 * the screen's CashDrawResultFragmentViewModel. Creation always goes through the static inflate or
 * bind methods, which pass the fragment_cash_draw_result resource to ViewDataBinding so the
 * concrete subclass is built and these fields filled. Callers then set the view models through the
 * abstract setters, and the subclass decides which changes cause a rebind.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

import com.airbnb.lottie.LottieAnimationView;

import kr.pelnolia.moneypig.AppResources;
import kr.pelnolia.moneypig.ui.cash_draw.CashDrawActivityViewModel;
import kr.pelnolia.moneypig.ui.cash_draw.CashDrawResultFragmentViewModel;

/**
 * Holds only view references and variable storage; dirty tracking and the writes to views live in
 * the subclass.
 */
public abstract class FragmentCashDrawResultBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionBarLayout;

  @NonNull
  public final TextView buttonTextView;

  @NonNull
  public final ImageView coinAnimationImageView;

  @NonNull
  public final FrameLayout coinContainer;

  @NonNull
  public final CardView completeButton;

  @NonNull
  public final TextView exchangeDayTextView;

  @NonNull
  public final TextView exchangeTitleTextView;

  @NonNull
  public final CardView giftCardView;

  @NonNull
  public final ImageView giftImageView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LottieAnimationView mainLottieView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final ConstraintLayout moneyLayout;

  @NonNull
  public final LinearLayout progressView;

  /**
   * A field of the binding, distinct from the _root constructor parameter; in the concrete binding
   * it is filled from slot 0, the layout's top ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View shineView;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView totalMoneyTextView;

  /**
   * Returned by getActivityViewModel; null until setActivityViewModel is called.
   */
  @Bindable
  protected CashDrawActivityViewModel mActivityViewModel;

  /**
   * Source of the loading state that the subclass reads during binding; null until setViewModel is
   * called.
   */
  @Bindable
  protected CashDrawResultFragmentViewModel mViewModel;

  /**
   * Parameters follow the field order, not the layout order; the subclass passes each view from
   * its mapped slot in exactly this sequence.
   */
  public FragmentCashDrawResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionBarLayout, TextView buttonTextView, ImageView coinAnimationImageView,
      FrameLayout coinContainer, CardView completeButton, TextView exchangeDayTextView,
      TextView exchangeTitleTextView, CardView giftCardView, ImageView giftImageView,
      ImageView imageView, LottieAnimationView mainLottieView, TextView messageTextView,
      ConstraintLayout moneyLayout, LinearLayout progressView, ConstraintLayout rootView,
      View shineView, LinearLayout textLayout, TextView titleTextView,
      TextView totalMoneyTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarLayout = actionBarLayout;
    this.buttonTextView = buttonTextView;
    this.coinAnimationImageView = coinAnimationImageView;
    this.coinContainer = coinContainer;
    this.completeButton = completeButton;
    this.exchangeDayTextView = exchangeDayTextView;
    this.exchangeTitleTextView = exchangeTitleTextView;
    this.giftCardView = giftCardView;
    this.giftImageView = giftImageView;
    this.imageView = imageView;
    this.mainLottieView = mainLottieView;
    this.messageTextView = messageTextView;
    this.moneyLayout = moneyLayout;
    this.progressView = progressView;
    this.rootView = rootView;
    this.shineView = shineView;
    this.textLayout = textLayout;
    this.titleTextView = titleTextView;
    this.totalMoneyTextView = totalMoneyTextView;
  }

  public abstract void setActivityViewModel(@Nullable CashDrawActivityViewModel activityViewModel);

  @Nullable
  public CashDrawActivityViewModel getActivityViewModel() {
    return mActivityViewModel;
  }

  /**
   * The only setter whose changes lead to a rebind in the concrete binding.
   */
  public abstract void setViewModel(@Nullable CashDrawResultFragmentViewModel viewModel);

  @Nullable
  public CashDrawResultFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCashDrawResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so adapters registered there apply to this
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCashDrawResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given parent layout params, and the caller must
    // add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCashDrawResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Common end point of the inflate overloads; the layout id picks the concrete binding class
    // that is returned.
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_cash_draw_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCashDrawResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCashDrawResultBinding>inflateInternal(inflater, AppResources.layout.fragment_cash_draw_result, null, false, component);
  }

  public static FragmentCashDrawResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCashDrawResultBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated fragment_cash_draw_result layout, otherwise the cast
    // to this type does not hold.
    return (FragmentCashDrawResultBinding)bind(component, view, AppResources.layout.fragment_cash_draw_result);
  }
}
