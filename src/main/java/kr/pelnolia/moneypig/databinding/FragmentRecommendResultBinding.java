/*
 * Exposes the views of the fragment_recommend_result layout and one bindable
 * SplashActivityViewModel, named activityViewModel, together with factories that inflate or bind
 * that layout. Public factories without a component argument forward to deprecated overloads with
 * DataBindingUtil.getDefaultComponent(). Those overloads name fragment_recommend_result and cast
 * what ViewDataBinding returns. FragmentRecommendResultBindingImpl implements setActivityViewModel
 * and uses the model's total money to fill totalMoneyTextView.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.pelnolia.moneypig.AppResources;
import kr.pelnolia.moneypig.ui.splash.SplashActivityViewModel;

public abstract class FragmentRecommendResultBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionBarLayout;

  @NonNull
  public final CardView continueButton;

  @NonNull
  public final ImageView gloryImageView;

  @NonNull
  public final ImageView historyCoinImageView;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final ConstraintLayout moneyLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView totalMoneyTextView;

  /**
   * Null until setActivityViewModel runs; getActivityViewModel simply returns it.
   */
  @Bindable
  protected SplashActivityViewModel mActivityViewModel;

  /**
   * The argument order matches the order in which FragmentRecommendResultBindingImpl casts from
   * its bindings array. Reordering one side would silently swap views of the same type, such as
   * the three ConstraintLayout arguments.
   */
  public FragmentRecommendResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout actionBarLayout, CardView continueButton,
      ImageView gloryImageView, ImageView historyCoinImageView, ConstraintLayout imageLayout,
      TextView messageTextView, ConstraintLayout moneyLayout, TextView titleTextView,
      TextView totalMoneyTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarLayout = actionBarLayout;
    this.continueButton = continueButton;
    this.gloryImageView = gloryImageView;
    this.historyCoinImageView = historyCoinImageView;
    this.imageLayout = imageLayout;
    this.messageTextView = messageTextView;
    this.moneyLayout = moneyLayout;
    this.titleTextView = titleTextView;
    this.totalMoneyTextView = totalMoneyTextView;
  }

  /**
   * Uses the default component, which stays null unless the app sets one through DataBindingUtil.
   */
  public static FragmentRecommendResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecommendResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, leaving the caller to attach the returned root view.
   */
  @NonNull
  public static FragmentRecommendResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public SplashActivityViewModel getActivityViewModel() {
    return mActivityViewModel;
  }

  /**
   * Implemented by the subclass, which stores the model and flags it for the next binding pass.
   */
  public abstract void setActivityViewModel(@Nullable SplashActivityViewModel activityViewModel);

  @Deprecated
  public static FragmentRecommendResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRecommendResultBinding)ViewDataBinding.bind(component, view, AppResources.layout.fragment_recommend_result);
  }

  @Deprecated
  @NonNull
  public static FragmentRecommendResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentRecommendResultBinding)inflateInternal(inflater, AppResources.layout.fragment_recommend_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRecommendResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the tree is created detached.
    return (FragmentRecommendResultBinding)inflateInternal(inflater, AppResources.layout.fragment_recommend_result, null, false, component);
  }
}
