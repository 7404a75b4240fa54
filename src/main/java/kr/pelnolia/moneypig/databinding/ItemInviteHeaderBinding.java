/*
 * Gives typed access to ten named views of the item_invite_header layout, and provides static
 * factories that inflate or bind that layout. Among these views are the code text and its copy
 * button, the invite card, the share buttons and the invite count text. Every factory routes to
 * ViewDataBinding.inflateInternal or bind with AppResources.layout.item_invite_header, so the
 * layout id decides which binding subclass is created. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

import com.google.android.material.card.MaterialCardView;

import kr.pelnolia.moneypig.AppResources;

public abstract class ItemInviteHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout codeCopyButton;

  @NonNull
  public final TextView codeTextView;

  @NonNull
  public final ImageView headerImageView;

  @NonNull
  public final MaterialCardView inviteCardView;

  @NonNull
  public final TextView inviteCountTextView;

  @NonNull
  public final ImageView kakaoImageView;

  @NonNull
  public final CardView kakaoShareButton;

  @NonNull
  public final CardView linkShareButton;

  @NonNull
  public final TextView startKakaoTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Parameters arrive in alphabetical field order, not layout order, so the subclass must pass
   * each cast view in exactly this sequence. Swapping two TextView arguments would still compile
   * but would wire the wrong views.
   */
  public ItemInviteHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout codeCopyButton, TextView codeTextView, ImageView headerImageView,
      MaterialCardView inviteCardView, TextView inviteCountTextView, ImageView kakaoImageView,
      CardView kakaoShareButton, CardView linkShareButton, TextView startKakaoTextView,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeCopyButton = codeCopyButton;
    this.codeTextView = codeTextView;
    this.headerImageView = headerImageView;
    this.inviteCardView = inviteCardView;
    this.inviteCountTextView = inviteCountTextView;
    this.kakaoImageView = kakaoImageView;
    this.kakaoShareButton = kakaoShareButton;
    this.linkShareButton = linkShareButton;
    this.startKakaoTextView = startKakaoTextView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ItemInviteHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: a null parent and attachToRoot false leave the caller to place the root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInviteHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInviteHeaderBinding>inflateInternal(inflater, AppResources.layout.item_invite_header, null, false, component);
  }

  @NonNull
  public static ItemInviteHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters for the inflated view; attachToRoot decides
    // whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInviteHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInviteHeaderBinding>inflateInternal(inflater, AppResources.layout.item_invite_header, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemInviteHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view being the root of an item_invite_header layout, since the layout id
    // picks the binding class.
    return (ItemInviteHeaderBinding)bind(component, view, AppResources.layout.item_invite_header);
  }

  public static ItemInviteHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
