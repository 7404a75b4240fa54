/*
 * Declares the binding for the tutorial screen layout: one final field for each view of that
 * layout that has an id, plus two bindable view-model slots. Callers get an instance through
 * inflate, which builds the view tree from fragment_tutorial, or through bind, which wraps a tree
 * already inflated from that layout. Both paths go through ViewDataBinding and return the concrete
 * subclass for that layout. The subclass passes the view references in through the constructor and
 * implements the two setters, which store a view model and schedule a rebind; the getters here
 * only read back what a setter stored.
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
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import kr.pelnolia.moneypig.AppResources;
import kr.pelnolia.moneypig.ui.splash.SplashActivityViewModel;
import kr.pelnolia.moneypig.ui.splash.TutorialFragmentViewModel;
import kr.pelnolia.moneypig.util.GradientCircularProgress;

/**
 * Abstract so that the view lookup and the binding logic stay in the subclass, while callers see
 * only typed view fields and the view-model accessors.
 */
public abstract class FragmentTutorialBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so a reference stays valid for the
   * life of the binding and never points into a re-inflated tree.
   */
  @NonNull
  public final ConstraintLayout actionBarLayout;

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
  public final ImageView balloonBackgroundImageView;

  @NonNull
  public final FrameLayout balloonContainer;

  @NonNull
  public final ImageView balloonHandle;

  @NonNull
  public final LinearLayout balloonLayout;

  @NonNull
  public final ConstraintLayout boosterButton;

  @NonNull
  public final CardView boosterCardView;

  @NonNull
  public final ConstraintLayout boosterLayout;

  @NonNull
  public final GradientCircularProgress boosterProgress;

  @NonNull
  public final TextView boosterTextView;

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

  @NonNull
  public final LottieAnimationView confettiLottieView;

  @NonNull
  public final CardView ctaButton;

  @NonNull
  public final TextView ctaTextView;

  @NonNull
  public final TextView earnMoneyTextView;

  @NonNull
  public final ImageView fireImageView;

  @NonNull
  public final ImageView gloryImageView;

  @NonNull
  public final ImageView heartImageView;

  @NonNull
  public final ImageView historyCoinImageView;

  @NonNull
  public final CardView kakaoLoginButton;

  @NonNull
  public final ImageView lockImageView;

  @NonNull
  public final TextView loginBodyTextView;

  @NonNull
  public final ConstraintLayout loginBottomSheet;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final ConstraintLayout loginLayout;

  @NonNull
  public final TextView loginTitleTextView;

  @NonNull
  public final ConstraintLayout moneyLayout;

  @NonNull
  public final TextView notAllowButton;

  @NonNull
  public final ConstraintLayout pigContainer;

  @NonNull
  public final ImageView pigImageView;

  /**
   * One of only two views whose state the binding itself drives: its visibility follows the
   * fragment view model's loading flag.
   */
  @NonNull
  public final LinearLayout progressView;

  @NonNull
  public final TextView returnTextView;

  @NonNull
  public final LottieAnimationView rewardConfettiLottieView;

  @NonNull
  public final ConstraintLayout rewardLayout;

  @NonNull
  public final TextView rewardTitleTextView;

  @NonNull
  public final View shineView;

  /**
   * Typed as a plain View, so callers can only use View-level methods such as visibility or click
   * listeners on it.
   */
  @NonNull
  public final View testLoginButton;

  @NonNull
  public final View tooltipBlockView;

  @NonNull
  public final TextView tooltipTextView;

  /**
   * The other view driven by a bound expression: its text is the activity view model's total
   * money, or a loading string when that value is -1.
   */
  @NonNull
  public final TextView totalMoneyTextView;

  @NonNull
  public final LinearLayout touchBalloonLayout;

  @NonNull
  public final CardView touchMessageCardView;

  @NonNull
  public final RecyclerView userVoiceRecyclerView;

  /**
   * Written only through setActivityViewModel in the subclass, which also marks the related
   * expressions dirty; assigning this field directly would skip the rebind.
   */
  @Bindable
  protected SplashActivityViewModel mActivityViewModel;

  /**
   * Same rule as mActivityViewModel: change it only through setViewModel, so that the
   * loading-state expression is recomputed.
   */
  @Bindable
  protected TutorialFragmentViewModel mViewModel;

  /**
   * Receives views the caller has already located; the argument order must match the field list
   * exactly, because each parameter is copied into the field of the same name with no type or id
   * check.
   */
  public FragmentTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionBarLayout, CardView alertCardView, ConstraintLayout alertDialogLayout,
      ImageView alertImageView, TextView alertMessage, TextView alertTitle, TextView allowButton,
      ImageView balloonBackgroundImageView, FrameLayout balloonContainer, ImageView balloonHandle,
      LinearLayout balloonLayout, ConstraintLayout boosterButton, CardView boosterCardView,
      ConstraintLayout boosterLayout, GradientCircularProgress boosterProgress,
      TextView boosterTextView, ImageView clickGifImageView, ImageView cloud1, ImageView cloud2,
      FrameLayout coinContainer, ImageView coinImageView, ImageView coinLightImageView,
      LottieAnimationView confettiLottieView, CardView ctaButton, TextView ctaTextView,
      TextView earnMoneyTextView, ImageView fireImageView, ImageView gloryImageView,
      ImageView heartImageView, ImageView historyCoinImageView, CardView kakaoLoginButton,
      ImageView lockImageView, TextView loginBodyTextView, ConstraintLayout loginBottomSheet,
      TextView loginButton, ConstraintLayout loginLayout, TextView loginTitleTextView,
      ConstraintLayout moneyLayout, TextView notAllowButton, ConstraintLayout pigContainer,
      ImageView pigImageView, LinearLayout progressView, TextView returnTextView,
      LottieAnimationView rewardConfettiLottieView, ConstraintLayout rewardLayout,
      TextView rewardTitleTextView, View shineView, View testLoginButton, View tooltipBlockView,
      TextView tooltipTextView, TextView totalMoneyTextView, LinearLayout touchBalloonLayout,
      CardView touchMessageCardView, RecyclerView userVoiceRecyclerView) {
    // _localFieldCount tells the base class how many observable sources it must track; the
    // subclass passes 2, one for the total money LiveData and one for the loading LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarLayout = actionBarLayout;
    this.alertCardView = alertCardView;
    this.alertDialogLayout = alertDialogLayout;
    this.alertImageView = alertImageView;
    this.alertMessage = alertMessage;
    this.alertTitle = alertTitle;
    this.allowButton = allowButton;
    this.balloonBackgroundImageView = balloonBackgroundImageView;
    this.balloonContainer = balloonContainer;
    this.balloonHandle = balloonHandle;
    this.balloonLayout = balloonLayout;
    this.boosterButton = boosterButton;
    this.boosterCardView = boosterCardView;
    this.boosterLayout = boosterLayout;
    this.boosterProgress = boosterProgress;
    this.boosterTextView = boosterTextView;
    this.clickGifImageView = clickGifImageView;
    this.cloud1 = cloud1;
    this.cloud2 = cloud2;
    this.coinContainer = coinContainer;
    this.coinImageView = coinImageView;
    this.coinLightImageView = coinLightImageView;
    this.confettiLottieView = confettiLottieView;
    this.ctaButton = ctaButton;
    this.ctaTextView = ctaTextView;
    this.earnMoneyTextView = earnMoneyTextView;
    this.fireImageView = fireImageView;
    this.gloryImageView = gloryImageView;
    this.heartImageView = heartImageView;
    this.historyCoinImageView = historyCoinImageView;
    this.kakaoLoginButton = kakaoLoginButton;
    this.lockImageView = lockImageView;
    this.loginBodyTextView = loginBodyTextView;
    this.loginBottomSheet = loginBottomSheet;
    this.loginButton = loginButton;
    this.loginLayout = loginLayout;
    this.loginTitleTextView = loginTitleTextView;
    this.moneyLayout = moneyLayout;
    this.notAllowButton = notAllowButton;
    this.pigContainer = pigContainer;
    this.pigImageView = pigImageView;
    this.progressView = progressView;
    this.returnTextView = returnTextView;
    this.rewardConfettiLottieView = rewardConfettiLottieView;
    this.rewardLayout = rewardLayout;
    this.rewardTitleTextView = rewardTitleTextView;
    this.shineView = shineView;
    this.testLoginButton = testLoginButton;
    this.tooltipBlockView = tooltipBlockView;
    this.tooltipTextView = tooltipTextView;
    this.totalMoneyTextView = totalMoneyTextView;
    this.touchBalloonLayout = touchBalloonLayout;
    this.touchMessageCardView = touchMessageCardView;
    this.userVoiceRecyclerView = userVoiceRecyclerView;
  }

  /**
   * Implementations store the view model, mark its expressions dirty, send property-change id 1
   * and request a rebind; passing null is allowed and clears the displayed values on the next
   * pass.
   */
  public abstract void setActivityViewModel(@Nullable SplashActivityViewModel activityViewModel);

  @Nullable
  public SplashActivityViewModel getActivityViewModel() {
    return mActivityViewModel;
  }

  /**
   * Implementations store the view model, mark its expressions dirty, send property-change id 2
   * and request a rebind.
   */
  public abstract void setViewModel(@Nullable TutorialFragmentViewModel viewModel);

  @Nullable
  public TutorialFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Preferred entry point inside a parent; when attachToRoot is true the inflated tree is added to
   * root, otherwise root is only used for layout parameters.
   */
  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachment, matching the one-argument overload but with a
    // caller-chosen binding component.
    return ViewDataBinding.<FragmentTutorialBinding>inflateInternal(inflater, AppResources.layout.fragment_tutorial, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; the layout resource fixes which concrete binding class
    // inflateInternal creates, so the cast to this type holds.
    return ViewDataBinding.<FragmentTutorialBinding>inflateInternal(inflater, AppResources.layout.fragment_tutorial, root, attachToRoot, component);
  }

  /**
   * For a view tree that already exists, such as one inflated by the fragment itself; the view
   * must come from fragment_tutorial, or the cast below fails.
   */
  public static FragmentTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static bind with the layout id so the base class can build the subclass
    // that matches this layout.
    return (FragmentTutorialBinding)bind(component, view, AppResources.layout.fragment_tutorial);
  }
}
