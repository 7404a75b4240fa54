/*
 * Holds typed references to the ten views of the buzz_native_ad_view layout. These include a
 * BuzzNativeAdView, a BuzzMediaView, a BuzzCustomCtaView, an icon, a title and description text, a
 * title row, a divider view, and two FrameLayouts named for loading and overlay. Each inflate
 * overload passes that layout id to ViewDataBinding.inflateInternal, and each bind overload passes
 * it to ViewDataBinding.bind, so the returned object is picked by layout id. The constructor
 * assigns every final field once, from views a subclass has already found.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvitec.buzzbenefit.buzznative.BuzzMediaView;
import com.zenvitec.buzzbenefit.buzznative.BuzzNativeAdView;

import kr.pelnolia.moneypig.AppResources;
import kr.pelnolia.moneypig.ui.zenvitec.BuzzCustomCtaView;

public abstract class BuzzNativeAdViewBinding extends ViewDataBinding {
  @NonNull
  public final BuzzCustomCtaView buzzCtaView;

  @NonNull
  public final BuzzMediaView buzzMediaView;

  @NonNull
  public final BuzzNativeAdView buzzNativeAdView;

  /**
   * Typed only as View, so it offers no widget-specific API without a cast.
   */
  @NonNull
  public final View grayLine;

  @NonNull
  public final ImageView imageIcon;

  /**
   * loadingView and nativeOverlayView are both FrameLayouts, so callers can show, hide or fill
   * them independently at run time.
   */
  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final FrameLayout nativeOverlayView;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Arguments follow the fields' alphabetical order, which need not match the layout. loadingView
   * and nativeOverlayView share a type, as do textDescription and textTitle, so swapping either
   * pair would compile without error.
   */
  public BuzzNativeAdViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BuzzCustomCtaView buzzCtaView, BuzzMediaView buzzMediaView,
      BuzzNativeAdView buzzNativeAdView, View grayLine, ImageView imageIcon, FrameLayout loadingView,
      FrameLayout nativeOverlayView, TextView textDescription, TextView textTitle,
      LinearLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buzzCtaView = buzzCtaView;
    this.buzzMediaView = buzzMediaView;
    this.buzzNativeAdView = buzzNativeAdView;
    this.grayLine = grayLine;
    this.imageIcon = imageIcon;
    this.loadingView = loadingView;
    this.nativeOverlayView = nativeOverlayView;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
    this.titleLayout = titleLayout;
  }

  /**
   * The parent is used for layout params, and attachToRoot true also adds the inflated root to it.
   */
  @NonNull
  public static BuzzNativeAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BuzzNativeAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here picks the concrete binding returned. The generic type argument
    // only fixes the compile-time type of the result.
    return ViewDataBinding.<BuzzNativeAdViewBinding>inflateInternal(inflater, AppResources.layout.buzz_native_ad_view, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root's XML layout params wait until
   * a caller adds it to a parent.
   */
  @NonNull
  public static BuzzNativeAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BuzzNativeAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BuzzNativeAdViewBinding>inflateInternal(inflater, AppResources.layout.buzz_native_ad_view, null, false, component);
  }

  /**
   * The view should be the root of an inflated buzz_native_ad_view layout, as the lookup is keyed
   * on that layout id.
   */
  public static BuzzNativeAdViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BuzzNativeAdViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the object found for this layout id is a BuzzNativeAdViewBinding. A view
    // from a different layout breaks that assumption.
    return (BuzzNativeAdViewBinding)bind(component, view, AppResources.layout.buzz_native_ad_view);
  }
}
