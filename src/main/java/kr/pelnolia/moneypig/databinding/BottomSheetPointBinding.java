/*
 * Holds typed references to the ten views of the bottom_sheet_point layout: a title, a next button
 * and two parallel groups, one with the cash prefix and one with the naver prefix. Each group has
 * a MaterialCardView button, an icon, a title text and a message container. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind, so the concrete class is chosen from the id. Fields are set once in the
 * constructor, from views a subclass has already found.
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

public abstract class BottomSheetPointBinding extends ViewDataBinding {
  /**
   * The four cash fields mirror the four naver fields type for type: card, image, title text and
   * message layout.
   */
  @NonNull
  public final MaterialCardView cashButton;

  @NonNull
  public final ImageView cashImageView;

  /**
   * Typed as LinearLayout, so callers can add message rows to it or clear them at run time.
   */
  @NonNull
  public final LinearLayout cashMessageLayout;

  @NonNull
  public final TextView cashTitleTextView;

  @NonNull
  public final MaterialCardView naverButton;

  @NonNull
  public final ImageView naverImageView;

  @NonNull
  public final LinearLayout naverMessageLayout;

  @NonNull
  public final TextView naverTitleTextView;

  /**
   * A plain CardView, unlike the two MaterialCardView buttons above.
   */
  @NonNull
  public final CardView nextButton;

  @NonNull
  public final TextView titleTextView;

  /**
   * Parameter order is alphabetical, so the cash group comes before the naver group even though
   * the layout slots place naver first. The two groups have identical types, so mixing them up
   * would still compile.
   */
  public BottomSheetPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cashButton, ImageView cashImageView, LinearLayout cashMessageLayout,
      TextView cashTitleTextView, MaterialCardView naverButton, ImageView naverImageView,
      LinearLayout naverMessageLayout, TextView naverTitleTextView, CardView nextButton,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashButton = cashButton;
    this.cashImageView = cashImageView;
    this.cashMessageLayout = cashMessageLayout;
    this.cashTitleTextView = cashTitleTextView;
    this.naverButton = naverButton;
    this.naverImageView = naverImageView;
    this.naverMessageLayout = naverMessageLayout;
    this.naverTitleTextView = naverTitleTextView;
    this.nextButton = nextButton;
    this.titleTextView = titleTextView;
  }

  /**
   * The parent supplies layout params, and attachToRoot true also adds the new root to it.
   */
  @NonNull
  public static BottomSheetPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetPointBinding>inflateInternal(inflater, AppResources.layout.bottom_sheet_point, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attaching, so XML layout params for the root are not
   * applied until it is placed in a parent.
   */
  @NonNull
  public static BottomSheetPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetPointBinding>inflateInternal(inflater, AppResources.layout.bottom_sheet_point, null, false, component);
  }

  /**
   * The view should be the root inflated from bottom_sheet_point, because the lookup uses that
   * layout id.
   */
  public static BottomSheetPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetPointBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetPointBinding)bind(component, view, AppResources.layout.bottom_sheet_point);
  }
}
