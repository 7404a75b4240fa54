/*
 * Typed binding for the activity_history layout, with its container view, a LinearLayout progress
 * view and a HistoryActivityViewModel variable. The abstract setActivityViewModel leaves dirty
 * marking and rebinding to the concrete subclass, while getActivityViewModel simply returns the
 * stored field. Static overloads without a component forward with
 * DataBindingUtil.getDefaultComponent() to ones that pass the activity_history layout id to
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

public abstract class ActivityHistoryBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final LinearLayout progressView;

  /**
   * Holds null until assigned, so getActivityViewModel can return null.
   */
  @Bindable
  protected HistoryActivityViewModel mActivityViewModel;

  /**
   * Views arrive in the order container view, then progress view; _localFieldCount sizes the
   * observed-field table in ViewDataBinding.
   */
  public ActivityHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainerView, LinearLayout progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerView = fragmentContainerView;
    this.progressView = progressView;
  }

  /**
   * Abstract so each implementation decides how a new model triggers a rebind.
   */
  public abstract void setActivityViewModel(@Nullable HistoryActivityViewModel activityViewModel);

  @Nullable
  public HistoryActivityViewModel getActivityViewModel() {
    return mActivityViewModel;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates without a parent, so the returned root is not attached to any view.
    return ViewDataBinding.<ActivityHistoryBinding>inflateInternal(inflater, AppResources.layout.activity_history, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // A non-null parent with attachToRoot true adds the new tree to it; otherwise the parent only
    // provides layout parameters.
    return ViewDataBinding.<ActivityHistoryBinding>inflateInternal(inflater, AppResources.layout.activity_history, root, attachToRoot, _bindingComponent);
  }

  public static ActivityHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ActivityHistoryBinding)bind(_bindingComponent, view, AppResources.layout.activity_history);
  }
}
