/*
 * Abstract binding for the invite layout. It holds the layout's FragmentContainerView and offers
 * inflate and bind factories. Every inflate overload ends in inflateInternal with the
 * activity_invite layout, using DataBindingUtil's default component when none is given. bind casts
 * the binding found for an existing view.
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

public abstract class ActivityInviteBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  public ActivityInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final and is set once here, from the view the subclass located.
    this.fragmentContainerView = fragmentContainerView;
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, passing the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_invite and returns the binding created for its root.
    // attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<ActivityInviteBinding>inflateInternal(inflater, kr.pelnolia.moneypig.AppResources.layout.activity_invite, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent together with false inflates the layout without attaching it to any container.
    return ViewDataBinding.<ActivityInviteBinding>inflateInternal(inflater, kr.pelnolia.moneypig.AppResources.layout.activity_invite, null, false, component);
  }

  public static ActivityInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the lookup pick the binding class for activity_invite. The cast is needed
    // because the lookup returns a general ViewDataBinding.
    return (ActivityInviteBinding)bind(component, view, kr.pelnolia.moneypig.AppResources.layout.activity_invite);
  }
}
