/*
 * Typed binding for the activity_hidden layout that exposes its FragmentContainerView and static
 * factories. Overloads without a component forward with DataBindingUtil.getDefaultComponent(). The
 * overloads that take one hand the activity_hidden layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and return the result as this type.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import kr.pelnolia.moneypig.AppResources;

public abstract class ActivityHiddenBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  /**
   * The subclass supplies the container view it found in the inflated tree, and passes 0 for
   * _localFieldCount since nothing is observed.
   */
  public ActivityHiddenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerView = fragmentContainerView;
  }

  @NonNull
  public static ActivityHiddenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHiddenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ActivityHiddenBinding>inflateInternal(inflater, AppResources.layout.activity_hidden, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityHiddenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHiddenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // attachToRoot true adds the tree to the given parent; false uses the parent only for layout
    // parameters.
    return ViewDataBinding.<ActivityHiddenBinding>inflateInternal(inflater, AppResources.layout.activity_hidden, root, attachToRoot, _bindingComponent);
  }

  public static ActivityHiddenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHiddenBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // Valid only for a view that is the root of an activity_hidden layout.
    return (ActivityHiddenBinding)bind(_bindingComponent, view, AppResources.layout.activity_hidden);
  }
}
