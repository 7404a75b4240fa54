/*
 * Holds typed references to every view of the home screen layout, plus a nullable
 * MainActivityViewModel variable, and offers static factories that inflate or bind that layout.
 * Callers get an instance through inflate or bind. These pass the fragment_home layout id to
 * ViewDataBinding, together with either the default binding component or one the caller supplies.
 * The concrete subclass then hands the views to the constructor. After creation, callers set the
 * view model with setActivityViewModel and can read it back with getActivityViewModel.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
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
import kr.pelnolia.moneypig.util.GradientCircularProgress;

/**
 * Declared abstract because setActivityViewModel has no body here, so a subclass must supply it.
 * This type fixes the view fields and factory methods, which gives callers one shape to compile
 * against.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionBarLayout;

  @NonNull
  public final ConstraintLayout adLoadingView;

  @NonNull
  public final ConstraintLayout adShowView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ImageView adjoeButton;

  @NonNull
  public final CardView alertCardView;

  @NonNull
  public final ConstraintLayout alertDialogLayout;

  @NonNull
  public final ImageView alertImageView;

  @NonNull
  public final TextView alertMessage;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final TextView allowButton;

  @NonNull
  public final TextView appInfoTextView;

  @NonNull
  public final ImageView balloonBackgroundImageView;

  @NonNull
  public final FrameLayout balloonContainer;

  @NonNull
  public final ImageView balloonHandle;

  @NonNull
  public final LinearLayout balloonLayout;

  @NonNull
  public final TextView boosterBodyTextView;

  @NonNull
  public final ConstraintLayout boosterButton;

  @NonNull
  public final CardView boosterCardView;

  @NonNull
  public final ConstraintLayout boosterDummyButton;

  /**
   * The booster views come in two parallel sets, one with Dummy in its names and one without. Each
   * set has its own button, card, layout, progress and text view, and no code here links the two
   * sets.
   */
  @NonNull
  public final CardView boosterDummyCardView;

  @NonNull
  public final ConstraintLayout boosterDummyLayout;

  /**
   * GradientCircularProgress is an app class from the util package, not a platform widget, so only
   * that type can be stored in this field.
   */
  @NonNull
  public final GradientCircularProgress boosterDummyProgress;

  @NonNull
  public final TextView boosterDummyTextView;

  @NonNull
  public final ConstraintLayout boosterLayout;

  @NonNull
  public final GradientCircularProgress boosterProgress;

  @NonNull
  public final TextView boosterTextView;

  @NonNull
  public final ImageView zenvitecButton;

  @NonNull
  public final ImageView chatButton;

  @NonNull
  public final ImageView clickGifImageView;

  @NonNull
  public final ImageView cloud1;

  @NonNull
  public final ImageView cloud2;

  @NonNull
  public final FrameLayout coinContainer;

  @NonNull
  public final ImageView coinImageView;

  @NonNull
  public final ImageView coinLightImageView;

  /**
   * A LottieAnimationView from the Lottie library, so its animation is driven through that
   * library's API rather than through plain ImageView methods.
   */
  @NonNull
  public final LottieAnimationView confettiLottieView;

  @NonNull
  public final ConstraintLayout coupangButton;

  @NonNull
  public final ImageView coupangRedDot;

  @NonNull
  public final ImageView dummyButton;

  @NonNull
  public final TextView earnMoneyTextView;

  @NonNull
  public final ConstraintLayout eventButton;

  @NonNull
  public final ImageView eventImageView;

  @NonNull
  public final ImageView eventRedDot;

  @NonNull
  public final ImageView fireDummyImageView;

  @NonNull
  public final ImageView fireImageView;

  @NonNull
  public final ImageView gloryImageView;

  @NonNull
  public final ImageView heartImageView;

  @NonNull
  public final TextView heartTextView;

  @NonNull
  public final ImageView historyCoinImageView;

  @NonNull
  public final ConstraintLayout hugeMoneyLayout;

  @NonNull
  public final TextView hugeMoneyTitleTextView;

  @NonNull
  public final ImageView inviteButton;

  @NonNull
  public final ImageView loadingImageView;

  @NonNull
  public final ConstraintLayout menuContainer;

  @NonNull
  public final FrameLayout moneyAdViewContainer;

  @NonNull
  public final ImageView moneyFireImageView;

  @NonNull
  public final ConstraintLayout moneyLayout;

  @NonNull
  public final ImageView moneyTicketButton;

  @NonNull
  public final LinearLayout mrecLayout;

  @NonNull
  public final TextView notAllowButton;

  @NonNull
  public final ConstraintLayout pigContainer;

  @NonNull
  public final ImageView pigImageView;

  /**
   * The platform ScrollView accepts a single direct child, so any content scrolled here sits
   * inside one wrapper view of the layout.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView settingButton;

  @NonNull
  public final TextView tooltipTextView;

  @NonNull
  public final TextView totalMoneyTextView;

  @NonNull
  public final LinearLayout touchBalloonLayout;

  @NonNull
  public final CardView touchMessageCardView;

  /**
   * Written through the abstract setActivityViewModel and read by getActivityViewModel. It is
   * protected, so outside code changes it only through the setter, and it stays null until a model
   * is set.
   */
  @Bindable
  protected MainActivityViewModel mActivityViewModel;

  /**
   * The first three arguments go to ViewDataBinding: the binding component (which may be null),
   * the root view of the layout, and the count of local observable fields. The remaining arguments
   * are the views, in the same alphabetical order as the fields, and each is stored unchanged.
   */
  public FragmentHomeBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ConstraintLayout actionBarLayout,
      @NonNull ConstraintLayout adLoadingView, @NonNull ConstraintLayout adShowView,
      @NonNull FrameLayout adViewContainer, @NonNull ImageView adjoeButton,
      @NonNull CardView alertCardView, @NonNull ConstraintLayout alertDialogLayout,
      @NonNull ImageView alertImageView, @NonNull TextView alertMessage,
      @NonNull TextView alertTitle, @NonNull TextView allowButton, @NonNull TextView appInfoTextView,
      @NonNull ImageView balloonBackgroundImageView, @NonNull FrameLayout balloonContainer,
      @NonNull ImageView balloonHandle, @NonNull LinearLayout balloonLayout,
      @NonNull TextView boosterBodyTextView, @NonNull ConstraintLayout boosterButton,
      @NonNull CardView boosterCardView, @NonNull ConstraintLayout boosterDummyButton,
      @NonNull CardView boosterDummyCardView, @NonNull ConstraintLayout boosterDummyLayout,
      @NonNull GradientCircularProgress boosterDummyProgress,
      @NonNull TextView boosterDummyTextView, @NonNull ConstraintLayout boosterLayout,
      @NonNull GradientCircularProgress boosterProgress, @NonNull TextView boosterTextView,
      @NonNull ImageView zenvitecButton, @NonNull ImageView chatButton,
      @NonNull ImageView clickGifImageView, @NonNull ImageView cloud1, @NonNull ImageView cloud2,
      @NonNull FrameLayout coinContainer, @NonNull ImageView coinImageView,
      @NonNull ImageView coinLightImageView, @NonNull LottieAnimationView confettiLottieView,
      @NonNull ConstraintLayout coupangButton, @NonNull ImageView coupangRedDot,
      @NonNull ImageView dummyButton, @NonNull TextView earnMoneyTextView,
      @NonNull ConstraintLayout eventButton, @NonNull ImageView eventImageView,
      @NonNull ImageView eventRedDot, @NonNull ImageView fireDummyImageView,
      @NonNull ImageView fireImageView, @NonNull ImageView gloryImageView,
      @NonNull ImageView heartImageView, @NonNull TextView heartTextView,
      @NonNull ImageView historyCoinImageView, @NonNull ConstraintLayout hugeMoneyLayout,
      @NonNull TextView hugeMoneyTitleTextView, @NonNull ImageView inviteButton,
      @NonNull ImageView loadingImageView, @NonNull ConstraintLayout menuContainer,
      @NonNull FrameLayout moneyAdViewContainer, @NonNull ImageView moneyFireImageView,
      @NonNull ConstraintLayout moneyLayout, @NonNull ImageView moneyTicketButton,
      @NonNull LinearLayout mrecLayout, @NonNull TextView notAllowButton,
      @NonNull ConstraintLayout pigContainer, @NonNull ImageView pigImageView,
      @NonNull ScrollView scrollView, @NonNull ImageView settingButton,
      @NonNull TextView tooltipTextView, @NonNull TextView totalMoneyTextView,
      @NonNull LinearLayout touchBalloonLayout, @NonNull CardView touchMessageCardView) {
    // Java requires the super call first, so the base class records the component and root before
    // any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarLayout = actionBarLayout;
    this.adLoadingView = adLoadingView;
    this.adShowView = adShowView;
    this.adViewContainer = adViewContainer;
    this.adjoeButton = adjoeButton;
    this.alertCardView = alertCardView;
    this.alertDialogLayout = alertDialogLayout;
    this.alertImageView = alertImageView;
    this.alertMessage = alertMessage;
    this.alertTitle = alertTitle;
    this.allowButton = allowButton;
    this.appInfoTextView = appInfoTextView;
    this.balloonBackgroundImageView = balloonBackgroundImageView;
    this.balloonContainer = balloonContainer;
    this.balloonHandle = balloonHandle;
    this.balloonLayout = balloonLayout;
    this.boosterBodyTextView = boosterBodyTextView;
    this.boosterButton = boosterButton;
    this.boosterCardView = boosterCardView;
    this.boosterDummyButton = boosterDummyButton;
    this.boosterDummyCardView = boosterDummyCardView;
    this.boosterDummyLayout = boosterDummyLayout;
    this.boosterDummyProgress = boosterDummyProgress;
    this.boosterDummyTextView = boosterDummyTextView;
    this.boosterLayout = boosterLayout;
    this.boosterProgress = boosterProgress;
    this.boosterTextView = boosterTextView;
    this.zenvitecButton = zenvitecButton;
    this.chatButton = chatButton;
    this.clickGifImageView = clickGifImageView;
    this.cloud1 = cloud1;
    this.cloud2 = cloud2;
    this.coinContainer = coinContainer;
    this.coinImageView = coinImageView;
    this.coinLightImageView = coinLightImageView;
    this.confettiLottieView = confettiLottieView;
    this.coupangButton = coupangButton;
    this.coupangRedDot = coupangRedDot;
    this.dummyButton = dummyButton;
    this.earnMoneyTextView = earnMoneyTextView;
    this.eventButton = eventButton;
    this.eventImageView = eventImageView;
    this.eventRedDot = eventRedDot;
    this.fireDummyImageView = fireDummyImageView;
    this.fireImageView = fireImageView;
    this.gloryImageView = gloryImageView;
    this.heartImageView = heartImageView;
    this.heartTextView = heartTextView;
    this.historyCoinImageView = historyCoinImageView;
    this.hugeMoneyLayout = hugeMoneyLayout;
    this.hugeMoneyTitleTextView = hugeMoneyTitleTextView;
    this.inviteButton = inviteButton;
    this.loadingImageView = loadingImageView;
    this.menuContainer = menuContainer;
    this.moneyAdViewContainer = moneyAdViewContainer;
    this.moneyFireImageView = moneyFireImageView;
    this.moneyLayout = moneyLayout;
    this.moneyTicketButton = moneyTicketButton;
    this.mrecLayout = mrecLayout;
    this.notAllowButton = notAllowButton;
    this.pigContainer = pigContainer;
    this.pigImageView = pigImageView;
    this.scrollView = scrollView;
    this.settingButton = settingButton;
    this.tooltipTextView = tooltipTextView;
    this.totalMoneyTextView = totalMoneyTextView;
    this.touchBalloonLayout = touchBalloonLayout;
    this.touchMessageCardView = touchMessageCardView;
  }

  /**
   * The annotation allows null, so callers may pass no model. What storing the model triggers is
   * left to the implementing subclass.
   */
  public abstract void setActivityViewModel(@Nullable MainActivityViewModel activityViewModel);

  @Nullable
  public MainActivityViewModel getActivityViewModel() {
    // Returns the last value stored in mActivityViewModel, or null if no model was ever set. It
    // does not look at the view tree.
    return mActivityViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the app-wide default component from DataBindingUtil, which is null unless one has been
    // set, and forwards to the four-argument overload. When attachToRoot is false, root only
    // supplies layout parameters, and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is not attached to any container and gets no
    // layout parameters from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Used for a view that already holds the fragment_home layout. It builds a binding over the
    // existing views instead of inflating new ones, and uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated inflate overloads name AppResources.layout.fragment_home directly. The
   * non-deprecated overloads reach the layout only through them.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return FragmentHomeBinding, so no cast is
    // needed here, unlike in bind below.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, AppResources.layout.fragment_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false, matching the single-argument inflate that
    // delegates here.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, AppResources.layout.fragment_home, null, false, component);
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind takes the component first and returns a ViewDataBinding, hence the cast.
    // The layout id tells it which binding to build for the given view.
    return (FragmentHomeBinding)bind(component, view, AppResources.layout.fragment_home);
  }
}
