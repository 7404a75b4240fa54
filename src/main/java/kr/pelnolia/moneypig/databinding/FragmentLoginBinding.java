/*
 * Declares the typed handle for the fragment_login layout. It exposes seventeen views as final
 * public fields, set once through the constructor. Two of them, shineView and testLoginButton, are
 * typed as plain View, so callers get no widget-specific methods on them without a cast. The
 * static inflate overloads reduce to ViewDataBinding.inflateInternal with the fragment_login
 * layout id. The bind overloads reduce to ViewDataBinding.bind with the same id, and the result is
 * cast to this type.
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

import kr.pelnolia.moneypig.AppResources;

/**
 * Has no bindable variables, so all view content is set by callers through the exposed fields.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelLineText;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView kakaoImageView;

  @NonNull
  public final CardView kakaoLoginButton;

  @NonNull
  public final View shineView;

  @NonNull
  public final TextView startKakaoTextView;

  @NonNull
  public final View testLoginButton;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final LinearLayout tooltipLayout;

  @NonNull
  public final TextView tooltipTextView;

  /**
   * Takes the views in alphabetical order, which differs from their order in the layout. A
   * subclass must match each argument to its slot by position, and views of the same type, such as
   * the four ImageViews and the TextViews, could be swapped without any compile error.
   */
  public FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelLineText, ImageView imageView1, ImageView imageView2, ImageView imageView3,
      ImageView imageView4, ImageView kakaoImageView, CardView kakaoLoginButton, View shineView,
      TextView startKakaoTextView, View testLoginButton, TextView textView1, TextView textView2,
      TextView textView3, TextView textView4, TextView titleTextView, LinearLayout tooltipLayout,
      TextView tooltipTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelLineText = cancelLineText;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.kakaoImageView = kakaoImageView;
    this.kakaoLoginButton = kakaoLoginButton;
    this.shineView = shineView;
    this.startKakaoTextView = startKakaoTextView;
    this.testLoginButton = testLoginButton;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.titleTextView = titleTextView;
    this.tooltipLayout = tooltipLayout;
    this.tooltipTextView = tooltipTextView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent, so the result is not attached to any view
    // tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and supplies only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated hierarchy is added to root as part of inflation.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, AppResources.layout.fragment_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, AppResources.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    // Builds the binding over an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base-class result to this type for the fragment_login layout id.
    return (FragmentLoginBinding)bind(component, view, AppResources.layout.fragment_login);
  }
}
