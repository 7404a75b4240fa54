/*
 * Gives typed access to the views of the fragment_recommend layout and to one bindable
 * RecommendFragmentViewModel, and supplies the static factories that build such a binding. Each
 * factory without a component argument forwards to its deprecated overload, passing
 * DataBindingUtil.getDefaultComponent(). That overload passes the layout id to ViewDataBinding and
 * casts the result, so every path ends in the same inflate or bind call. The view fields are final
 * and fixed by the constructor, while the view model can still be swapped through the abstract
 * setViewModel.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import kr.pelnolia.moneypig.AppResources;
import kr.pelnolia.moneypig.ui.splash.RecommendFragmentViewModel;

public abstract class FragmentRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionBarLayout;

  @NonNull
  public final ImageView cloud1;

  @NonNull
  public final ImageView cloud2;

  @NonNull
  public final CardView completeButton;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final LinearLayout progressView;

  @NonNull
  public final EditText recommendEditText;

  @NonNull
  public final TextView titleTextView;

  /**
   * Starts null; FragmentRecommendBindingImpl.setViewModel stores the model here and flags it
   * dirty, so getViewModel returns null until a model is set.
   */
  @Bindable
  protected RecommendFragmentViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable values it may track; the views are
   * stored exactly as passed, without checks.
   */
  public FragmentRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionBarLayout, ImageView cloud1, ImageView cloud2, CardView completeButton,
      TextView errorTextView, View lineView, TextView messageTextView, LinearLayout progressView,
      EditText recommendEditText, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarLayout = actionBarLayout;
    this.cloud1 = cloud1;
    this.cloud2 = cloud2;
    this.completeButton = completeButton;
    this.errorTextView = errorTextView;
    this.lineView = lineView;
    this.messageTextView = messageTextView;
    this.progressView = progressView;
    this.recommendEditText = recommendEditText;
    this.titleTextView = titleTextView;
  }

  /**
   * Wraps a view tree already inflated from fragment_recommend instead of creating a new one.
   */
  public static FragmentRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public RecommendFragmentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable RecommendFragmentViewModel viewModel);

  /**
   * All three deprecated overloads name fragment_recommend explicitly, which is what ties the
   * returned object to this class.
   */
  @Deprecated
  public static FragmentRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRecommendBinding)ViewDataBinding.bind(component, view, AppResources.layout.fragment_recommend);
  }

  @Deprecated
  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentRecommendBinding)inflateInternal(inflater, AppResources.layout.fragment_recommend, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the tree is inflated unattached and without parent layout
    // parameters.
    return (FragmentRecommendBinding)inflateInternal(inflater, AppResources.layout.fragment_recommend, null, false, component);
  }
}
