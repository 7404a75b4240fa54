/*
 * Declares the view fields and the bindable activity view model for the fragment_quiz_winner
 * layout, plus static factories that inflate that layout or bind an existing view of it. Every
 * factory ends in ViewDataBinding's inflateInternal or bind with this layout id, and the variants
 * without a component use DataBindingUtil's default component. The setter is left abstract for the
 * implementing subclass, which fills the view fields through this constructor.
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

import kr.pelnolia.moneypig.R;
import kr.pelnolia.moneypig.ui.benefit.quiz.QuizActivityViewModel;

public abstract class FragmentQuizWinnerBinding extends ViewDataBinding {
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
   * Read by getActivityViewModel and written by the subclass's setter, which also schedules the
   * rebind; null means no model is bound.
   */
  @Bindable
  protected QuizActivityViewModel mActivityViewModel;

  /**
   * _localFieldCount goes straight to the base class and sets how many observable slots the
   * binding tracks.
   */
  public FragmentQuizWinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setActivityViewModel(@Nullable QuizActivityViewModel activityViewModel);

  @Nullable
  public QuizActivityViewModel getActivityViewModel() {
    return mActivityViewModel;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root; root also supplies the layout
   * parameters.
   */
  @NonNull
  public static FragmentQuizWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQuizWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_quiz_winner layout; the result is cast to this type.
   */
  public static FragmentQuizWinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuizWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuizWinnerBinding>inflateInternal(inflater, R.layout.fragment_quiz_winner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentQuizWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQuizWinnerBinding>inflateInternal(inflater, R.layout.fragment_quiz_winner, null, false, component);
  }

  @Deprecated
  public static FragmentQuizWinnerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQuizWinnerBinding)bind(component, view, R.layout.fragment_quiz_winner);
  }
}
