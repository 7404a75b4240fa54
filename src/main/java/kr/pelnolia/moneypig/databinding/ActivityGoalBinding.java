/*
 * Typed binding for the activity_goal layout. It holds the container view, a LinearLayout whose
 * visibility the subclass drives, and a HistoryActivityViewModel variable. The setter is abstract
 * so the subclass can mark the model dirty and schedule a rebind, while the getter only returns
 * the stored field. Static overloads without a component forward with
 * DataBindingUtil.getDefaultComponent() to ones that pass the activity_goal layout id to
 * ViewDataBinding.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import kr.pelnolia.moneypig.AppResources;
import kr.pelnolia.moneypig.ui.history.HistoryActivityViewModel;

public abstract class ActivityGoalBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final LinearLayout progressView;

  @Bindable
  protected HistoryActivityViewModel mActivityViewModel;

  /**
   * The argument order is container view, then progress view, and the subclass must follow it when
   * casting its slots.
   */
  public ActivityGoalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainerView, LinearLayout progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerView = fragmentContainerView;
    this.progressView = progressView;
  }

  public abstract void setActivityViewModel(@Nullable HistoryActivityViewModel activityViewModel);

  @Nullable
  public HistoryActivityViewModel getActivityViewModel() {
    // Returns null until a model is set.
    return mActivityViewModel;
  }

  @NonNull
  public static ActivityGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates a detached tree; the caller must attach the returned root.
    return ViewDataBinding.<ActivityGoalBinding>inflateInternal(inflater, AppResources.layout.activity_goal, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ActivityGoalBinding>inflateInternal(inflater, AppResources.layout.activity_goal, root, attachToRoot, _bindingComponent);
  }

  public static ActivityGoalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoalBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (ActivityGoalBinding)bind(_bindingComponent, view, AppResources.layout.activity_goal);
  }
}
