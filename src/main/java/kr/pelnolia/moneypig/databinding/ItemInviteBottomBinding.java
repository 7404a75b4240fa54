/*
 * Exposes the two named views of the item_invite_bottom layout, inviteInfoTextView and moreButton,
 * as final fields, and offers static factories that inflate or bind that layout. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with AppResources.layout.item_invite_bottom, so
 * the layout id decides which concrete binding comes back. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent().
 */
package kr.pelnolia.moneypig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import kr.pelnolia.moneypig.AppResources;

public abstract class ItemInviteBottomBinding extends ViewDataBinding {
  @NonNull
  public final TextView inviteInfoTextView;

  @NonNull
  public final MaterialCardView moreButton;

  /**
   * Takes views that the subclass has already looked up; _localFieldCount tells ViewDataBinding
   * how many observable fields to track.
   */
  public ItemInviteBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView inviteInfoTextView, MaterialCardView moreButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inviteInfoTextView = inviteInfoTextView;
    this.moreButton = moreButton;
  }

  @NonNull
  public static ItemInviteBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInviteBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInviteBottomBinding>inflateInternal(inflater, AppResources.layout.item_invite_bottom, null, false, component);
  }

  @NonNull
  public static ItemInviteBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInviteBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInviteBottomBinding>inflateInternal(inflater, AppResources.layout.item_invite_bottom, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemInviteBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an item_invite_bottom layout, since the layout id
    // selects the binding type created.
    return (ItemInviteBottomBinding)bind(component, view, AppResources.layout.item_invite_bottom);
  }

  public static ItemInviteBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
