/*
 * Holds typed references to the six views of the bottom_sheet_huvle layout, plus static factories
 * that create or attach them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and every bind overload ends in ViewDataBinding.bind, so the object returned is
 * chosen by layout id rather than built here. The fields are set once by the constructor, which a
 * subclass calls with views it has already found in the inflated tree.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.pelnolia.moneypig.AppResources;

public abstract class BottomSheetHuvleBinding extends ViewDataBinding {
  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final TextView ctaTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView offButton;

  @NonNull
  public final CardView okButton;

  @NonNull
  public final TextView titleTextView;

  /**
   * Parameters follow the fields' alphabetical order, not the layout's order. A caller must pass
   * each view in its matching position, because swapping two TextView arguments would still
   * compile.
   */
  public BottomSheetHuvleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bodyTextView, TextView ctaTextView, ImageView imageView, TextView offButton,
      CardView okButton, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyTextView = bodyTextView;
    this.ctaTextView = ctaTextView;
    this.imageView = imageView;
    this.offButton = offButton;
    this.okButton = okButton;
    this.titleTextView = titleTextView;
  }

  /**
   * The parent supplies layout params for the new root, and with attachToRoot true the root is
   * also added to it.
   */
  @NonNull
  public static BottomSheetHuvleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetHuvleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetHuvleBinding>inflateInternal(inflater, AppResources.layout.bottom_sheet_huvle, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false. The root's XML layout params therefore
   * take effect only once the caller adds it to a parent.
   */
  @NonNull
  public static BottomSheetHuvleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetHuvleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetHuvleBinding>inflateInternal(inflater, AppResources.layout.bottom_sheet_huvle, null, false, component);
  }

  /**
   * The view should be the root inflated from bottom_sheet_huvle, since the lookup is keyed on
   * that layout id.
   */
  public static BottomSheetHuvleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetHuvleBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetHuvleBinding)bind(component, view, AppResources.layout.bottom_sheet_huvle);
  }
}
