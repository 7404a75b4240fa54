/*
 * Gives typed access to the views of the fragment_first_draw layout and holds a
 * FirstDrawActivityViewModel for its layout expressions. Thirty-two @NonNull final view fields are
 * set once in the constructor. Their name prefixes group them: init, flip and restart text and
 * layouts, reward and end buttons, three Lottie animation views, and money and coin views. The
 * view model is the only variable: it is stored in a @Bindable protected field, written by an
 * abstract setter and read by a plain getter. The static inflate and bind overloads create or wrap
 * the layout. Each non-deprecated overload adds DataBindingUtil.getDefaultComponent() and forwards
 * to a @Deprecated one.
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
import kr.pelnolia.moneypig.ui.first_draw.FirstDrawActivityViewModel;

public abstract class FragmentFirstDrawBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionBarLayout;

  @NonNull
  public final CardView adLoadingButton;

  @NonNull
  public final TextView appInfoTextView;

  @NonNull
  public final ImageView coinAnimationImageView;

  @NonNull
  public final FrameLayout coinContainer;

  @NonNull
  public final LottieAnimationView confettiLottieView1;

  @NonNull
  public final LottieAnimationView confettiLottieView2;

  @NonNull
  public final ConstraintLayout findRewardLayout;

  /**
   * Typed only as View, so callers get just the View API here without a cast.
   */
  @NonNull
  public final View flipBlockView;

  @NonNull
  public final TextView flipBodyTextView;

  @NonNull
  public final CardView flipEndButton;

  @NonNull
  public final ConstraintLayout flipLayout;

  @NonNull
  public final RecyclerView flipRecyclerView;

  @NonNull
  public final CardView flipRewardCardView;

  @NonNull
  public final ImageView flipRewardImageView;

  @NonNull
  public final TextView flipTitleTextView;

  @NonNull
  public final TextView initBody1TextView;

  @NonNull
  public final TextView initBody2TextView;

  @NonNull
  public final LinearLayout initBodyLayout;

  @NonNull
  public final ImageView initImageView;

  @NonNull
  public final TextView initTitleTextView;

  @NonNull
  public final ConstraintLayout moneyLayout;

  @NonNull
  public final TextView restartBodyTextView;

  @NonNull
  public final CardView restartButton;

  @NonNull
  public final ConstraintLayout restartLayout;

  @NonNull
  public final LottieAnimationView restartLottieView;

  @NonNull
  public final TextView restartTitleTextView;

  @NonNull
  public final TextView resultButtonText;

  @NonNull
  public final CardView rewardButton;

  @NonNull
  public final TextView scratchEndButtonText;

  /**
   * Like flipBlockView, this is a plain View rather than a more specific widget.
   */
  @NonNull
  public final View shineView;

  @NonNull
  public final TextView totalMoneyTextView;

  @Bindable
  protected FirstDrawActivityViewModel mActivityViewModel;

  /**
   * There are thirty-two views, passed positionally in the same order as the fields. Many
   * neighbours share a type: for example, initBody1TextView, initBody2TextView and
   * flipBodyTextView are all TextView, and several CardView and ConstraintLayout parameters sit
   * next to each other. A swapped argument therefore compiles but binds the wrong view, so a
   * subclass must keep this exact order.
   */
  public FragmentFirstDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionBarLayout, CardView adLoadingButton, TextView appInfoTextView,
      ImageView coinAnimationImageView, FrameLayout coinContainer,
      LottieAnimationView confettiLottieView1, LottieAnimationView confettiLottieView2,
      ConstraintLayout findRewardLayout, View flipBlockView, TextView flipBodyTextView,
      CardView flipEndButton, ConstraintLayout flipLayout, RecyclerView flipRecyclerView,
      CardView flipRewardCardView, ImageView flipRewardImageView, TextView flipTitleTextView,
      TextView initBody1TextView, TextView initBody2TextView, LinearLayout initBodyLayout,
      ImageView initImageView, TextView initTitleTextView, ConstraintLayout moneyLayout,
      TextView restartBodyTextView, CardView restartButton, ConstraintLayout restartLayout,
      LottieAnimationView restartLottieView, TextView restartTitleTextView,
      TextView resultButtonText, CardView rewardButton, TextView scratchEndButtonText,
      View shineView, TextView totalMoneyTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarLayout = actionBarLayout;
    this.adLoadingButton = adLoadingButton;
    this.appInfoTextView = appInfoTextView;
    this.coinAnimationImageView = coinAnimationImageView;
    this.coinContainer = coinContainer;
    this.confettiLottieView1 = confettiLottieView1;
    this.confettiLottieView2 = confettiLottieView2;
    this.findRewardLayout = findRewardLayout;
    this.flipBlockView = flipBlockView;
    this.flipBodyTextView = flipBodyTextView;
    this.flipEndButton = flipEndButton;
    this.flipLayout = flipLayout;
    this.flipRecyclerView = flipRecyclerView;
    this.flipRewardCardView = flipRewardCardView;
    this.flipRewardImageView = flipRewardImageView;
    this.flipTitleTextView = flipTitleTextView;
    this.initBody1TextView = initBody1TextView;
    this.initBody2TextView = initBody2TextView;
    this.initBodyLayout = initBodyLayout;
    this.initImageView = initImageView;
    this.initTitleTextView = initTitleTextView;
    this.moneyLayout = moneyLayout;
    this.restartBodyTextView = restartBodyTextView;
    this.restartButton = restartButton;
    this.restartLayout = restartLayout;
    this.restartLottieView = restartLottieView;
    this.restartTitleTextView = restartTitleTextView;
    this.resultButtonText = resultButtonText;
    this.rewardButton = rewardButton;
    this.scratchEndButtonText = scratchEndButtonText;
    this.shineView = shineView;
    this.totalMoneyTextView = totalMoneyTextView;
  }

  /**
   * Abstract, so each subclass decides how storing a new view model leads to a rebind. The
   * annotation allows passing null.
   */
  public abstract void setActivityViewModel(@Nullable FirstDrawActivityViewModel activityViewModel);

  @Nullable
  public FirstDrawActivityViewModel getActivityViewModel() {
    return mActivityViewModel;
  }

  @NonNull
  public static FragmentFirstDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFirstDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives an unattached root without parent layout params. The caller
    // must add it to a container and then set the view model.
    return ViewDataBinding.<FragmentFirstDrawBinding>inflateInternal(inflater, AppResources.layout.fragment_first_draw, null, false, component);
  }

  @NonNull
  public static FragmentFirstDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFirstDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentFirstDrawBinding>inflateInternal(inflater, AppResources.layout.fragment_first_draw, root, attachToRoot, component);
  }

  public static FragmentFirstDrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFirstDrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout produced the view. The cast expects a
    // fragment_first_draw root, and the returned binding has no view model until one is set.
    return (FragmentFirstDrawBinding)bind(component, view, AppResources.layout.fragment_first_draw);
  }
}
