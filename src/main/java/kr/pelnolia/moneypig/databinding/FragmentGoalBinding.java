/*
 * Exposes the views of the fragment_goal layout as final fields and holds the
 * GoalFragmentViewModel that the layout's expressions read. The static inflate and bind methods
 * pass the fragment_goal layout id to ViewDataBinding. The object they return is a concrete
 * subclass that implements setViewModel and the rebinding. Callers inflate or bind once, keep the
 * returned object, then call setViewModel. The view fields are set only in the constructor and
 * never change, while the model can be replaced or cleared at any time.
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
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import kr.pelnolia.moneypig.AppResources;
import kr.pelnolia.moneypig.ui.goal.GoalFragmentViewModel;

/**
 * Abstract because setViewModel and the rebinding logic live in a subclass; this type fixes only
 * the set of view fields and the factory methods callers use.
 */
public abstract class FragmentGoalBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionBarLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView chatButton;

  @NonNull
  public final LottieAnimationView coinLottieView;

  @NonNull
  public final CardView exchangeButton;

  /**
   * Named fixeLayout in the layout; the field keeps that id as it stands.
   */
  @NonNull
  public final ConstraintLayout fixeLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout historyButton;

  @NonNull
  public final ConstraintLayout historyLayout;

  @NonNull
  public final RecyclerView historyRecyclerView;

  @NonNull
  public final CardView historySelector;

  @NonNull
  public final TextView myMoneyTextView;

  @NonNull
  public final LottieAnimationView paperLottieView;

  @NonNull
  public final ConstraintLayout rankButton;

  @NonNull
  public final LinearLayout rankButtonLayout;

  @NonNull
  public final TextView rankButtonTextView;

  @NonNull
  public final CardView rankRedDot;

  @NonNull
  public final CardView rankSelector;

  @NonNull
  public final ConstraintLayout rankingLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final CardView todayMoneyButton;

  @NonNull
  public final TextView todayMoneyTextView;

  @NonNull
  public final ConstraintLayout todayRankLayout;

  @NonNull
  public final CardView todayRankMoveButton;

  @NonNull
  public final ImageView todayRankMoveImageView;

  @NonNull
  public final TextView todayRankMoveTextView;

  @NonNull
  public final RecyclerView todayRankRecyclerView;

  @NonNull
  public final TextView todayRankTimeTextView;

  @NonNull
  public final CardView totalMoneyButton;

  @NonNull
  public final TextView totalMoneyTextView;

  @NonNull
  public final ConstraintLayout totalRankLayout;

  @NonNull
  public final CardView totalRankMoveButton;

  @NonNull
  public final ImageView totalRankMoveImageView;

  @NonNull
  public final TextView totalRankMoveTextView;

  @NonNull
  public final RecyclerView totalRankRecyclerView;

  @NonNull
  public final TextView totalRankTimeTextView;

  /**
   * Written by the subclass's setViewModel and handed back by getViewModel; it stays null until a
   * model is first set.
   */
  @Bindable
  protected GoalFragmentViewModel mViewModel;

  /**
   * Views arrive in the same order as the fields are declared and each is stored straight into its
   * matching field, so a subclass must pass them in exactly this order or views end up in the
   * wrong fields.
   */
  public FragmentGoalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionBarLayout, ImageView backButton, ImageView chatButton,
      LottieAnimationView coinLottieView, CardView exchangeButton, ConstraintLayout fixeLayout,
      ConstraintLayout headerLayout, ConstraintLayout historyButton, ConstraintLayout historyLayout,
      RecyclerView historyRecyclerView, CardView historySelector, TextView myMoneyTextView,
      LottieAnimationView paperLottieView, ConstraintLayout rankButton,
      LinearLayout rankButtonLayout, TextView rankButtonTextView, CardView rankRedDot,
      CardView rankSelector, ConstraintLayout rankingLayout, TextView titleTextView,
      CardView todayMoneyButton, TextView todayMoneyTextView, ConstraintLayout todayRankLayout,
      CardView todayRankMoveButton, ImageView todayRankMoveImageView,
      TextView todayRankMoveTextView, RecyclerView todayRankRecyclerView,
      TextView todayRankTimeTextView, CardView totalMoneyButton, TextView totalMoneyTextView,
      ConstraintLayout totalRankLayout, CardView totalRankMoveButton,
      ImageView totalRankMoveImageView, TextView totalRankMoveTextView,
      RecyclerView totalRankRecyclerView, TextView totalRankTimeTextView) {
    // _localFieldCount tells the base class how many observable slots the subclass will register;
    // the view fields can only be assigned after this call.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarLayout = actionBarLayout;
    this.backButton = backButton;
    this.chatButton = chatButton;
    this.coinLottieView = coinLottieView;
    this.exchangeButton = exchangeButton;
    this.fixeLayout = fixeLayout;
    this.headerLayout = headerLayout;
    this.historyButton = historyButton;
    this.historyLayout = historyLayout;
    this.historyRecyclerView = historyRecyclerView;
    this.historySelector = historySelector;
    this.myMoneyTextView = myMoneyTextView;
    this.paperLottieView = paperLottieView;
    this.rankButton = rankButton;
    this.rankButtonLayout = rankButtonLayout;
    this.rankButtonTextView = rankButtonTextView;
    this.rankRedDot = rankRedDot;
    this.rankSelector = rankSelector;
    this.rankingLayout = rankingLayout;
    this.titleTextView = titleTextView;
    this.todayMoneyButton = todayMoneyButton;
    this.todayMoneyTextView = todayMoneyTextView;
    this.todayRankLayout = todayRankLayout;
    this.todayRankMoveButton = todayRankMoveButton;
    this.todayRankMoveImageView = todayRankMoveImageView;
    this.todayRankMoveTextView = todayRankMoveTextView;
    this.todayRankRecyclerView = todayRankRecyclerView;
    this.todayRankTimeTextView = todayRankTimeTextView;
    this.totalMoneyButton = totalMoneyButton;
    this.totalMoneyTextView = totalMoneyTextView;
    this.totalRankLayout = totalRankLayout;
    this.totalRankMoveButton = totalRankMoveButton;
    this.totalRankMoveImageView = totalRankMoveImageView;
    this.totalRankMoveTextView = totalRankMoveTextView;
    this.totalRankRecyclerView = totalRankRecyclerView;
    this.totalRankTimeTextView = totalRankTimeTextView;
  }

  /**
   * The subclass stores the model in mViewModel and schedules a rebind; null is accepted and
   * clears the model.
   */
  public abstract void setViewModel(@Nullable GoalFragmentViewModel viewModel);

  /**
   * Returns whatever was last passed to setViewModel, or null before the first call.
   */
  @Nullable
  public GoalFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false the parent only supplies layout
   * parameters, and the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters and is attached
   * nowhere.
   */
  @NonNull
  public static FragmentGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from fragment_goal; uses the default binding component.
   */
  public static FragmentGoalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every other inflate overload ends here; inflateInternal inflates fragment_goal and returns the
   * binding typed as this class.
   */
  @Deprecated
  @NonNull
  public static FragmentGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGoalBinding>inflateInternal(inflater, AppResources.layout.fragment_goal, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentGoalBinding>inflateInternal(inflater, AppResources.layout.fragment_goal, null, false, component);
  }

  @Deprecated
  public static FragmentGoalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from fragment_goal, since that layout id decides which
    // binding class is built for it.
    return (FragmentGoalBinding)bind(component, view, AppResources.layout.fragment_goal);
  }
}
