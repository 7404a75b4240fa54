/*
 * Typed binding for the activity_first_draw layout. It keeps a reference to the layout's one
 * FragmentContainerView and offers static ways to build itself. Each inflate or bind overload
 * without a component forwards with DataBindingUtil.getDefaultComponent(). The overload that takes
 * a component passes the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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

public abstract class ActivityFirstDrawBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  /**
   * _localFieldCount sizes the parent's table of observed fields; a layout with nothing to observe
   * passes 0.
   */
  public ActivityFirstDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerView = fragmentContainerView;
  }

  @NonNull
  public static ActivityFirstDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFirstDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent with attachToRoot false returns a detached view tree, which the caller must
    // attach itself.
    return ViewDataBinding.<ActivityFirstDrawBinding>inflateInternal(inflater, AppResources.layout.activity_first_draw, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityFirstDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFirstDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ActivityFirstDrawBinding>inflateInternal(inflater, AppResources.layout.activity_first_draw, root, attachToRoot, _bindingComponent);
  }

  public static ActivityFirstDrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFirstDrawBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast holds only when the view is the root of an activity_first_draw layout.
    return (ActivityFirstDrawBinding)bind(_bindingComponent, view, AppResources.layout.activity_first_draw);
  }
}
