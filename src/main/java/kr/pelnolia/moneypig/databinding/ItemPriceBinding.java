/*
 * Gives typed access to the item_price layout, whose root is a MaterialCardView, through that card
 * and the TextView for the price. Static factories either inflate the layout or bind a view that
 * already exists. The short overloads supply DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated ones, which hand the layout id to ViewDataBinding to obtain the concrete binding.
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

import com.google.android.material.card.MaterialCardView;

import kr.pelnolia.moneypig.AppResources;

public abstract class ItemPriceBinding extends ViewDataBinding {
  /**
   * The card is also the layout root, so this field holds the same view that getRoot() returns.
   */
  @NonNull
  public final MaterialCardView priceCardView;

  @NonNull
  public final TextView priceTextView;

  /**
   * Arguments follow field-name order, with the card first and the text view second.
   */
  public ItemPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView priceCardView, TextView priceTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceCardView = priceCardView;
    this.priceTextView = priceTextView;
  }

  @NonNull
  public static ItemPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the intended parent with attachToRoot false keeps the card's XML layout parameters
    // without adding it to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPriceBinding>inflateInternal(inflater, AppResources.layout.item_price, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The card comes back with no parent, so its root layout parameters from XML are dropped.
    return ViewDataBinding.<ItemPriceBinding>inflateInternal(inflater, AppResources.layout.item_price, null, false, component);
  }

  public static ItemPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // This works only on the card at the root of an item_price layout.
    return (ItemPriceBinding)bind(component, view, AppResources.layout.item_price);
  }
}
