/*
 * Exposes the three named views of the item_invite_empty layout, emptyLayout, imageCardView and
 * notEmptyLayout, and builds the binding through static inflate and bind factories. Each factory
 * ends in ViewDataBinding.inflateInternal or bind with AppResources.layout.item_invite_empty. The
 * overloads without a component argument substitute DataBindingUtil.getDefaultComponent(), while
 * the deprecated ones let callers pass their own component.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.pelnolia.moneypig.AppResources;

public abstract class ItemInviteEmptyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ImageView imageCardView;

  @NonNull
  public final TextView notEmptyLayout;

  /**
   * Receives views that the subclass has already located in the inflated tree; the parameter types
   * here fix what each cast in the subclass must produce.
   */
  public ItemInviteEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyLayout, ImageView imageCardView, TextView notEmptyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.imageCardView = imageCardView;
    this.notEmptyLayout = notEmptyLayout;
  }

  @NonNull
  public static ItemInviteEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the returned root is detached, and the caller has to
    // add it to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInviteEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInviteEmptyBinding>inflateInternal(inflater, AppResources.layout.item_invite_empty, null, false, component);
  }

  @NonNull
  public static ItemInviteEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the inflated root receive that parent's layout parameters, even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInviteEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInviteEmptyBinding>inflateInternal(inflater, AppResources.layout.item_invite_empty, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemInviteEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInviteEmptyBinding)bind(component, view, AppResources.layout.item_invite_empty);
  }

  public static ItemInviteEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
