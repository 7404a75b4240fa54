/*
 * Declares the typed views of the fragment_roulette layout and two bindable models, a
 * MainActivityViewModel and a RouletteFragmentViewModel, plus the factories that inflate or bind
 * the layout. The public factories pass DataBindingUtil.getDefaultComponent() to deprecated
 * overloads, which name fragment_roulette and cast what ViewDataBinding returns. Both setters are
 * abstract, so how and when the views react to either model is decided by the concrete subclass.
 * The getters only return the last stored values.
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

import kr.pelnolia.moneypig.AppResources;
import kr.pelnolia.moneypig.MainActivityViewModel;
import kr.pelnolia.moneypig.ui.roulette.RouletteFragmentViewModel;

public abstract class FragmentRouletteBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionBarLayout;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View adLoadingLayout;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ConstraintLayout adViewLayout;

  @NonNull
  public final ImageView chance1ImageView;

  @NonNull
  public final ImageView chance2ImageView;

  @NonNull
  public final ImageView chance3ImageView;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final TextView currentRemainCountText;

  @NonNull
  public final ImageView fortuneButton;

  @NonNull
  public final ImageView loadingImageView;

  @NonNull
  public final ConstraintLayout moneyLayout;

  @NonNull
  public final ImageView pointerImageView;

  @NonNull
  public final LinearLayout progressView;

  @NonNull
  public final CardView remainLayout;

  @NonNull
  public final ImageView rouletteImageView;

  @NonNull
  public final ImageView rouletteLoadingButton;

  @NonNull
  public final ImageView rouletteStartButton;

  @NonNull
  public final TextView timerSubTextView;

  @NonNull
  public final TextView timerTextView;

  @NonNull
  public final TextView totalMoneyTextView;

  @NonNull
  public final ImageView wheelImageView;

  /**
   * Like adLoadingLayout, exposed as a plain View; only View methods such as click listeners and
   * visibility are available without a cast.
   */
  @NonNull
  public final View winnerButton;

  @NonNull
  public final CardView winnerCardView;

  /**
   * No adapter or layout manager is set here; the binding only hands out the reference.
   */
  @NonNull
  public final RecyclerView winnerHeadRecyclerView;

  /**
   * Separate from mViewModel; the two models are set independently and either may be null.
   */
  @Bindable
  protected MainActivityViewModel mActivityViewModel;

  /**
   * Null until setViewModel runs; getViewModel returns whatever was last stored.
   */
  @Bindable
  protected RouletteFragmentViewModel mViewModel;

  /**
   * Twenty-five views follow _localFieldCount in a fixed order. A subclass passing them in another
   * order would swap same-typed views, such as the many ImageView arguments, without any compile
   * error.
   */
  public FragmentRouletteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionBarLayout, View adLoadingLayout, FrameLayout adViewContainer,
      ConstraintLayout adViewLayout, ImageView chance1ImageView, ImageView chance2ImageView,
      ImageView chance3ImageView, TextView countTextView, TextView currentRemainCountText,
      ImageView fortuneButton, ImageView loadingImageView, ConstraintLayout moneyLayout,
      ImageView pointerImageView, LinearLayout progressView, CardView remainLayout,
      ImageView rouletteImageView, ImageView rouletteLoadingButton, ImageView rouletteStartButton,
      TextView timerSubTextView, TextView timerTextView, TextView totalMoneyTextView,
      ImageView wheelImageView, View winnerButton, CardView winnerCardView,
      RecyclerView winnerHeadRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarLayout = actionBarLayout;
    this.adLoadingLayout = adLoadingLayout;
    this.adViewContainer = adViewContainer;
    this.adViewLayout = adViewLayout;
    this.chance1ImageView = chance1ImageView;
    this.chance2ImageView = chance2ImageView;
    this.chance3ImageView = chance3ImageView;
    this.countTextView = countTextView;
    this.currentRemainCountText = currentRemainCountText;
    this.fortuneButton = fortuneButton;
    this.loadingImageView = loadingImageView;
    this.moneyLayout = moneyLayout;
    this.pointerImageView = pointerImageView;
    this.progressView = progressView;
    this.remainLayout = remainLayout;
    this.rouletteImageView = rouletteImageView;
    this.rouletteLoadingButton = rouletteLoadingButton;
    this.rouletteStartButton = rouletteStartButton;
    this.timerSubTextView = timerSubTextView;
    this.timerTextView = timerTextView;
    this.totalMoneyTextView = totalMoneyTextView;
    this.wheelImageView = wheelImageView;
    this.winnerButton = winnerButton;
    this.winnerCardView = winnerCardView;
    this.winnerHeadRecyclerView = winnerHeadRecyclerView;
  }

  /**
   * Attaches a binding to a view tree already inflated from fragment_roulette.
   */
  public static FragmentRouletteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the inflated root is added to root or only takes its layout
   * parameters.
   */
  @NonNull
  public static FragmentRouletteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRouletteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public MainActivityViewModel getActivityViewModel() {
    return mActivityViewModel;
  }

  @Nullable
  public RouletteFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Must be implemented by the concrete binding; nothing in this class reacts to the new value.
   */
  public abstract void setActivityViewModel(@Nullable MainActivityViewModel activityViewModel);

  /**
   * Like setActivityViewModel, abstract here; the subclass decides which views depend on this
   * model.
   */
  public abstract void setViewModel(@Nullable RouletteFragmentViewModel viewModel);

  @Deprecated
  public static FragmentRouletteBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRouletteBinding)ViewDataBinding.bind(component, view, AppResources.layout.fragment_roulette);
  }

  @Deprecated
  @NonNull
  public static FragmentRouletteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentRouletteBinding)inflateInternal(inflater, AppResources.layout.fragment_roulette, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static FragmentRouletteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentRouletteBinding)inflateInternal(inflater, AppResources.layout.fragment_roulette, null, false, component);
  }
}
