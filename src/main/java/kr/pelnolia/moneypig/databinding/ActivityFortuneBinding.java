/*
 * Typed binding for the activity_fortune layout that exposes its FragmentContainerView as a final
 * field. Overloads without a component pass DataBindingUtil.getDefaultComponent() to the overload
 * that takes one. That overload hands the activity_fortune layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The concrete subclass finds the views
 * and feeds them to the constructor.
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

public abstract class ActivityFortuneBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  /**
   * Subclasses pass 0 for _localFieldCount when the layout observes no fields.
   */
  public ActivityFortuneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerView = fragmentContainerView;
  }

  @NonNull
  public static ActivityFortuneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFortuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ActivityFortuneBinding>inflateInternal(inflater, AppResources.layout.activity_fortune, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityFortuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFortuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With a parent and attachToRoot true, the new tree is added to that parent; with false, the
    // parent only supplies layout parameters.
    return ViewDataBinding.<ActivityFortuneBinding>inflateInternal(inflater, AppResources.layout.activity_fortune, root, attachToRoot, _bindingComponent);
  }

  public static ActivityFortuneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFortuneBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The layout id given here must be the one the view was inflated from, or the cast to this
    // type does not hold.
    return (ActivityFortuneBinding)bind(_bindingComponent, view, AppResources.layout.activity_fortune);
  }
}
