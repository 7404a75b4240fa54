/*
 * Typed holder for the activity_event layout, exposing an ad container, a fragment container and a
 * progress view. It also holds a bindable EventActivityViewModel variable. setViewModel is left to
 * a subclass, which must react to the new value, and getViewModel returns whatever was last
 * stored, or null before any set. The inflate and bind overloads resolve through
 * R.layout.activity_event, using DataBindingUtil's default component when none is given.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import kr.pelnolia.moneypig.R;
import kr.pelnolia.moneypig.ui.event.EventActivityViewModel;

public abstract class ActivityEventBinding extends ViewDataBinding {
  @Bindable
  protected EventActivityViewModel mViewModel;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final LinearLayout progressView;

  /**
   * The views must be passed in the order ad container, fragment container, progress view.
   */
  public ActivityEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adViewContainer, FragmentContainerView fragmentContainerView,
      LinearLayout progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
    this.fragmentContainerView = fragmentContainerView;
    this.progressView = progressView;
  }

  /**
   * In the subclass shown, this stores the value, marks the viewModel dirty bit and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable EventActivityViewModel viewModel);

  @Nullable
  public EventActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true attaches the new tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<ActivityEventBinding>inflateInternal(inflater, R.layout.activity_event, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the result is detached.
    return ViewDataBinding.<ActivityEventBinding>inflateInternal(inflater, R.layout.activity_event, null, false, component);
  }

  public static ActivityEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an activity_event tree.
    return (ActivityEventBinding)bind(component, view, R.layout.activity_event);
  }
}
