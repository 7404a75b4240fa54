/*
 * Gives typed access to the item_lotto_number layout through its single TextView, and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * The short overloads fill in DataBindingUtil.getDefaultComponent() and pass through to the
 * deprecated overloads. Those hand the layout id to ViewDataBinding, which returns the concrete
 * binding with the view already looked up.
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

import kr.pelnolia.moneypig.AppResources;

public abstract class ItemLottoNumberBinding extends ViewDataBinding {
  @NonNull
  public final TextView numberTextView;

  /**
   * Subclasses pass the view they have already found; _localFieldCount tells the parent how many
   * observable fields the subclass will watch.
   */
  public ItemLottoNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView numberTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numberTextView = numberTextView;
  }

  @NonNull
  public static ItemLottoNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned root view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLottoNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLottoNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLottoNumberBinding>inflateInternal(inflater, AppResources.layout.item_lotto_number, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemLottoNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater ignores the layout parameters declared on the layout's
    // root element.
    return ViewDataBinding.<ItemLottoNumberBinding>inflateInternal(inflater, AppResources.layout.item_lotto_number, null, false, component);
  }

  public static ItemLottoNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLottoNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_lotto_number layout.
    return (ItemLottoNumberBinding)bind(component, view, AppResources.layout.item_lotto_number);
  }
}
