/*
 * Typed holder for the activity_cash_draw layout that exposes its fragment container and its
 * ConstraintLayout root as fields. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_cash_draw. The overloads that
 * take no component use DataBindingUtil's default component. A subclass supplies the views through
 * the constructor.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import kr.pelnolia.moneypig.R;

public abstract class ActivityCashDrawBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and it goes straight
   * to the superclass; the two views must already have been found in the inflated tree.
   */
  public ActivityCashDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainerView, ConstraintLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerView = fragmentContainerView;
    this.rootView = rootView;
  }

  @NonNull
  public static ActivityCashDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters and may be null.
    return ViewDataBinding.<ActivityCashDrawBinding>inflateInternal(inflater, R.layout.activity_cash_draw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCashDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned tree is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityCashDrawBinding>inflateInternal(inflater, R.layout.activity_cash_draw, null, false, component);
  }

  public static ActivityCashDrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCashDrawBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated tree instead of inflating a new one; the result is cast, so the
    // view must come from this layout.
    return (ActivityCashDrawBinding)bind(component, view, R.layout.activity_cash_draw);
  }
}
