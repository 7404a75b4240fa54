/*
 * Declares the typed handle for the fragment_mission layout. It exposes twelve views as final
 * fields and adds one bindable slot for a MainActivityViewModel. The slot is read through a
 * concrete getter, and a subclass supplies the setter. The views are set once through the
 * constructor. The static inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the fragment_mission layout id, differing only in parent, attach flag
 * and binding component.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import kr.pelnolia.moneypig.MainActivityViewModel;
import kr.pelnolia.moneypig.util.RainbowBorderCardView;

/**
 * Unlike the other handles, this one carries one bindable variable, so its subclass decides how a
 * new view model reaches the views.
 */
public abstract class FragmentMissionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionBarLayout;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final RainbowBorderCardView adjoeButton;

  @NonNull
  public final ImageView adjoeImageView;

  @NonNull
  public final CardView zenvitecButton;

  @NonNull
  public final ImageView zenvitecImageView;

  @NonNull
  public final LottieAnimationView coinLottieView;

  @NonNull
  public final CardView gmoButton;

  @NonNull
  public final ImageView gmoImageView;

  @NonNull
  public final ConstraintLayout moneyLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView totalMoneyTextView;

  /**
   * Stays null until setActivityViewModel is called. Subclasses write it, and the getter reads it.
   */
  @Bindable
  protected MainActivityViewModel mActivityViewModel;

  /**
   * The views arrive in alphabetical field order. The subclass must pass each one in the matching
   * position, and the field types show that adjoeButton must be a RainbowBorderCardView and
   * coinLottieView a LottieAnimationView.
   */
  public FragmentMissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionBarLayout, FrameLayout adViewContainer,
      RainbowBorderCardView adjoeButton, ImageView adjoeImageView, CardView zenvitecButton,
      ImageView zenvitecImageView, LottieAnimationView coinLottieView, CardView gmoButton,
      ImageView gmoImageView, ConstraintLayout moneyLayout, TextView titleTextView,
      TextView totalMoneyTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarLayout = actionBarLayout;
    this.adViewContainer = adViewContainer;
    this.adjoeButton = adjoeButton;
    this.adjoeImageView = adjoeImageView;
    this.zenvitecButton = zenvitecButton;
    this.zenvitecImageView = zenvitecImageView;
    this.coinLottieView = coinLottieView;
    this.gmoButton = gmoButton;
    this.gmoImageView = gmoImageView;
    this.moneyLayout = moneyLayout;
    this.titleTextView = titleTextView;
    this.totalMoneyTextView = totalMoneyTextView;
  }

  /**
   * Abstract so that the subclass can store the model and schedule a rebind. Null is allowed and
   * clears the slot.
   */
  public abstract void setActivityViewModel(@Nullable MainActivityViewModel activityViewModel);

  @Nullable
  public MainActivityViewModel getActivityViewModel() {
    return mActivityViewModel;
  }

  @NonNull
  public static FragmentMissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component to the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fragment_mission layout id guarantees the inflated tree matches the declared fields.
    return ViewDataBinding.<FragmentMissionBinding>inflateInternal(inflater, AppResources.layout.fragment_mission, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentMissionBinding>inflateInternal(inflater, AppResources.layout.fragment_mission, null, false, component);
  }

  public static FragmentMissionBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMissionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class result for the fragment_mission layout to this type.
    return (FragmentMissionBinding)bind(component, view, AppResources.layout.fragment_mission);
  }
}
