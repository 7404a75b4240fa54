/*
 * Declares the binding for the item_bank layout: typed references to its card view and text view,
 * with no bound variables. Instances come from inflate, which builds a new tree from that layout,
 * or from bind, which wraps a tree already inflated from it; every overload reaches
 * ViewDataBinding with the item_bank resource, which fixes the concrete class returned.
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

public abstract class ItemBankBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView bankCardView;

  @NonNull
  public final TextView bankTextView;

  /**
   * The views arrive already located by the caller and are kept in final fields, so they stay
   * fixed for the life of the binding.
   */
  public ItemBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView bankCardView, TextView bankTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankCardView = bankCardView;
    this.bankTextView = bankTextView;
  }

  @NonNull
  public static ItemBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters; list adapters typically
    // pass their parent this way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBankBinding>inflateInternal(inflater, AppResources.layout.item_bank, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBankBinding>inflateInternal(inflater, AppResources.layout.item_bank, root, attachToRoot, component);
  }

  /**
   * The view must have been inflated from item_bank; otherwise the cast in the overload below
   * fails.
   */
  public static ItemBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBankBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBankBinding)bind(component, view, AppResources.layout.item_bank);
  }
}
