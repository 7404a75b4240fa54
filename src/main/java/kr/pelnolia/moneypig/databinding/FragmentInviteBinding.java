/*
 * Declares the typed handle for the fragment_invite layout. Each final field holds one view from
 * that layout. The subclass finds those views in the inflated hierarchy and passes them to the
 * constructor once, so every reference is set before any caller can use the binding. The static
 * inflate and bind overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the fragment_invite layout id. They differ only in the parent view, whether to attach to
 * it, and which binding component they use.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.pelnolia.moneypig.AppResources;

/**
 * Holds no bindable variables, so this binding only gives direct access to views and never pushes
 * data into them.
 */
public abstract class FragmentInviteBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionBarLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final TextView codeTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView inviteCountTextView;

  @NonNull
  public final TextView inviteExplainTextView;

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
   * Takes the views in alphabetical field order rather than layout order. A subclass must pass
   * each view in the matching position, because two views of the same type in the wrong slots
   * would still compile.
   */
  public FragmentInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionBarLayout, ImageView backButton, LinearLayout codeLayout,
      TextView codeTextView, ImageView imageView, TextView inviteCountTextView,
      TextView inviteExplainTextView, ImageView kakaoImageView, CardView kakaoShareButton,
      CardView linkShareButton, TextView startKakaoTextView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarLayout = actionBarLayout;
    this.backButton = backButton;
    this.codeLayout = codeLayout;
    this.codeTextView = codeTextView;
    this.imageView = imageView;
    this.inviteCountTextView = inviteCountTextView;
    this.inviteExplainTextView = inviteExplainTextView;
    this.kakaoImageView = kakaoImageView;
    this.kakaoShareButton = kakaoShareButton;
    this.linkShareButton = linkShareButton;
    this.startKakaoTextView = startKakaoTextView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload with the default component, which inflates with a null
    // parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in only the default component and leaves the parent and attach choice to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML file is inflated, so the result always has the views this
    // class declares.
    return ViewDataBinding.<FragmentInviteBinding>inflateInternal(inflater, AppResources.layout.fragment_invite, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the root's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<FragmentInviteBinding>inflateInternal(inflater, AppResources.layout.fragment_invite, null, false, component);
  }

  public static FragmentInviteBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base-class result to this type for the fragment_invite layout.
    return (FragmentInviteBinding)bind(component, view, AppResources.layout.fragment_invite);
  }
}
