/*
 * Declares the view references and static factories for the invite screen's binding. Concrete
 * binding logic is left to subclasses, which must implement setViewModel. Every inflate and bind
 * overload ends in inflateInternal or bind with the fragment_invite_2 layout id, and
 * DataBindingUtil's default component is used when none is given. The four view fields are final
 * and assigned once, in the constructor.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.pelnolia.moneypig.AppResources;
import kr.pelnolia.moneypig.ui.invite.Invite2FragmentViewModel;

public abstract class FragmentInvite2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionBarLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView inviteRecyclerView;

  @NonNull
  public final LinearLayout progressView;

  /**
   * Holds the current view model; the subclass's setViewModel stores it here. getViewModel returns
   * it, and it is null until set.
   */
  @Bindable
  protected Invite2FragmentViewModel mViewModel;

  /**
   * _localFieldCount tells the superclass how many observable slots the subclass will register.
   */
  public FragmentInvite2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionBarLayout, ImageView backButton, RecyclerView inviteRecyclerView,
      LinearLayout progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarLayout = actionBarLayout;
    this.backButton = backButton;
    this.inviteRecyclerView = inviteRecyclerView;
    this.progressView = progressView;
  }

  public abstract void setViewModel(@Nullable Invite2FragmentViewModel viewModel);

  @Nullable
  public Invite2FragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with a null parent and attachToRoot false, through the component overload.
   */
  @NonNull
  public static FragmentInvite2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInvite2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both component-taking overloads are deprecated. The non-deprecated overloads reach them with
   * the default component filled in.
   */
  @Deprecated
  @NonNull
  public static FragmentInvite2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInvite2Binding>inflateInternal(inflater, AppResources.layout.fragment_invite_2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInvite2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInvite2Binding>inflateInternal(inflater, AppResources.layout.fragment_invite_2, null, false, component);
  }

  /**
   * Wraps a view that was already inflated; the cast below assumes the view came from
   * fragment_invite_2.
   */
  public static FragmentInvite2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvite2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInvite2Binding)bind(component, view, AppResources.layout.fragment_invite_2);
  }
}
