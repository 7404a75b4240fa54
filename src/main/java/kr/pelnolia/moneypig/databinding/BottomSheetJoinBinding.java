/*
 * Holds typed references to the seven views of the bottom_sheet_join layout: a FrameLayout, a card
 * button with its text, an image, a LottieAnimationView, a plain View and a title. Each inflate
 * overload passes that layout id to ViewDataBinding.inflateInternal, and each bind overload passes
 * it to ViewDataBinding.bind, so the concrete object comes from the layout id. The constructor
 * assigns each final field exactly once, using views its subclass has already located.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import kr.pelnolia.moneypig.AppResources;

public abstract class BottomSheetJoinBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomNativeAdFrame;

  @NonNull
  public final CardView ctaButton;

  @NonNull
  public final TextView ctaTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * Typed only as View, so no widget-specific calls are available on it without a cast.
   */
  @NonNull
  public final View shineView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Arguments must arrive in the fields' alphabetical order. imageView and shineView are both
   * View-compatible, and titleTextView and ctaTextView share a type, so a swapped pair would
   * compile unnoticed.
   */
  public BottomSheetJoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomNativeAdFrame, CardView ctaButton, TextView ctaTextView, ImageView imageView,
      LottieAnimationView lottieView, View shineView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNativeAdFrame = bottomNativeAdFrame;
    this.ctaButton = ctaButton;
    this.ctaTextView = ctaTextView;
    this.imageView = imageView;
    this.lottieView = lottieView;
    this.shineView = shineView;
    this.titleTextView = titleTextView;
  }

  /**
   * The parent provides layout params for the root, and when attachToRoot is true the root is also
   * added to the parent.
   */
  @NonNull
  public static BottomSheetJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetJoinBinding>inflateInternal(inflater, AppResources.layout.bottom_sheet_join, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and no attaching. The root's XML layout params therefore apply only after
   * the caller places it in a parent.
   */
  @NonNull
  public static BottomSheetJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetJoinBinding>inflateInternal(inflater, AppResources.layout.bottom_sheet_join, null, false, component);
  }

  /**
   * The view should be the root of an inflated bottom_sheet_join layout, since the lookup is keyed
   * on that layout id.
   */
  public static BottomSheetJoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetJoinBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetJoinBinding)bind(component, view, AppResources.layout.bottom_sheet_join);
  }
}
