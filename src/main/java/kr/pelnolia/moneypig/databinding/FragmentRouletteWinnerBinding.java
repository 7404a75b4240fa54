/*
 * Declares the binding for the fragment_roulette_winner layout: it holds the six views it exposes
 * and the activity view model variable, while an implementing subclass fills them in and reacts to
 * variable changes. Callers get an instance through the inflate overloads, which inflate the
 * layout, or the bind overloads, which attach to a view already inflated from that layout. The
 * overloads without a component argument all pass DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.pelnolia.moneypig.AppResources;
import kr.pelnolia.moneypig.ui.roulette.RouletteActivityViewModel;

public abstract class FragmentRouletteWinnerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionBarLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout moneyLayout;

  @NonNull
  public final LinearLayout progressView;

  @NonNull
  public final TextView totalMoneyTextView;

  @NonNull
  public final RecyclerView winnerRecyclerView;

  /**
   * Written by the subclass's setActivityViewModel; getActivityViewModel only reads it and returns
   * null until a model has been set.
   */
  @Bindable
  protected RouletteActivityViewModel mActivityViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and each view argument is stored as given,
   * in this parameter order.
   */
  public FragmentRouletteWinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionBarLayout, ImageView backButton, ConstraintLayout moneyLayout,
      LinearLayout progressView, TextView totalMoneyTextView, RecyclerView winnerRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarLayout = actionBarLayout;
    this.backButton = backButton;
    this.moneyLayout = moneyLayout;
    this.progressView = progressView;
    this.totalMoneyTextView = totalMoneyTextView;
    this.winnerRecyclerView = winnerRecyclerView;
  }

  public abstract void setActivityViewModel(@Nullable RouletteActivityViewModel activityViewModel);

  @Nullable
  public RouletteActivityViewModel getActivityViewModel() {
    return mActivityViewModel;
  }

  @NonNull
  public static FragmentRouletteWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRouletteWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRouletteWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_roulette_winner, root, attachToRoot, component)
      ;
  }

  @Deprecated
  @NonNull
  public static FragmentRouletteWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view that the caller must add to a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_roulette_winner, null, false, component)
      ;
  }

  public static FragmentRouletteWinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRouletteWinnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which implementation to build for this view.
    return (FragmentRouletteWinnerBinding)bind(component, view, AppResources.layout.fragment_roulette_winner);
  }
}
