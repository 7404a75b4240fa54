/*
 * Exposes ten named views of the item_invite_list layout, and adds static factories that inflate
 * or bind that layout. The views cover the profile image and name, a progress block with a
 * ProgressView and step text, a time row, and a call-to-action button with its text. All factories
 * reach ViewDataBinding.inflateInternal or bind with AppResources.layout.item_invite_list. The
 * forms without a component pass DataBindingUtil.getDefaultComponent(), and the deprecated forms
 * accept a component supplied by the caller.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.skydoves.progressview.ProgressView;

import kr.pelnolia.moneypig.AppResources;

public abstract class ItemInviteListBinding extends ViewDataBinding {
  @NonNull
  public final CardView ctaButton;

  @NonNull
  public final TextView ctaTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView profileImageView;

  @NonNull
  public final LinearLayout progressLayout;

  /**
   * Typed as the imported ProgressView class, so the inflated layout must declare that widget at
   * this id for the subclass cast to succeed.
   */
  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final TextView stepTextView;

  @NonNull
  public final ImageView timeImageView;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView timeTextView;

  /**
   * Parameters follow alphabetical field order, so the subclass must supply each cast view in this
   * sequence. With two LinearLayouts and four TextViews here, a swap still compiles but wires the
   * wrong view.
   */
  public ItemInviteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView ctaButton, TextView ctaTextView, TextView nameTextView, ImageView profileImageView,
      LinearLayout progressLayout, ProgressView progressView, TextView stepTextView,
      ImageView timeImageView, LinearLayout timeLayout, TextView timeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctaButton = ctaButton;
    this.ctaTextView = ctaTextView;
    this.nameTextView = nameTextView;
    this.profileImageView = profileImageView;
    this.progressLayout = progressLayout;
    this.progressView = progressView;
    this.stepTextView = stepTextView;
    this.timeImageView = timeImageView;
    this.timeLayout = timeLayout;
    this.timeTextView = timeTextView;
  }

  @NonNull
  public static ItemInviteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInviteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInviteListBinding>inflateInternal(inflater, AppResources.layout.item_invite_list, null, false, component);
  }

  @NonNull
  public static ItemInviteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInviteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root comes back unattached but still gets the given parent's
    // layout parameters.
    return ViewDataBinding.<ItemInviteListBinding>inflateInternal(inflater, AppResources.layout.item_invite_list, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemInviteListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInviteListBinding)bind(component, view, AppResources.layout.item_invite_list);
  }

  public static ItemInviteListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
