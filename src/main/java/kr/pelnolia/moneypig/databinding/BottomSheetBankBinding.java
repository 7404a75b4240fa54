/*
 * Gives typed access to the bottom_sheet_bank layout's RecyclerView and title TextView and
 * provides bind and inflate entry points. Each overload supplies the default component when none
 * is given and reaches ViewDataBinding's bind or inflateInternal with this layout id, casting the
 * result.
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
import androidx.recyclerview.widget.RecyclerView;

import kr.pelnolia.moneypig.AppResources;

public abstract class BottomSheetBankBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bankRecyclerView;

  @NonNull
  public final TextView titleTextView;

  /**
   * A subclass passes the two views already cast, RecyclerView first, matching this parameter
   * order.
   */
  public BottomSheetBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bankRecyclerView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankRecyclerView = bankRecyclerView;
    this.titleTextView = titleTextView;
  }

  public static BottomSheetBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetBankBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must belong to bottom_sheet_bank for the cast to this type to hold.
    return (BottomSheetBankBinding)bind(component, view, AppResources.layout.bottom_sheet_bank);
  }

  @Deprecated
  @NonNull
  public static BottomSheetBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root, if present,
    // only supplies layout parameters.
    return (BottomSheetBankBinding)inflateInternal(inflater, AppResources.layout.bottom_sheet_bank, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the inflated root stays detached for the caller to place.
    return (BottomSheetBankBinding)inflateInternal(inflater, AppResources.layout.bottom_sheet_bank, null, false, component);
  }
}
