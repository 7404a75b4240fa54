/*
 * Declares the typed view holder for the cash draw check layout. Its public final fields give
 * direct access to each view with an id, and it exposes one bindable CashDrawActivityViewModel
 * variable. Every static inflate and bind method ends in ViewDataBinding with the
 * fragment_cash_draw_check layout resource, which builds the concrete subclass and fills these
 * fields. Callers then pass a view model to setActivityViewModel so the bound views follow it.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.pelnolia.moneypig.AppResources;
import kr.pelnolia.moneypig.ui.cash_draw.CashDrawActivityViewModel;

/**
 * Holds only view references and variable storage; dirty tracking and the writes to views live in
 * the subclass, and the view fields are assigned once in the constructor and never change.
 */
public abstract class FragmentCashDrawCheckBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ButtonLayout;

  @NonNull
  public final ConstraintLayout actionBarLayout;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView bankAccountTextView;

  @NonNull
  public final CardView cancelButton;

  @NonNull
  public final CardView completeButton;

  @NonNull
  public final TextView feeTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final CardView naverPayButton;

  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView totalAmountTextView;

  /**
   * Read through getActivityViewModel; it stays null until setActivityViewModel is called, and the
   * binding then treats the view model as absent.
   */
  @Bindable
  protected CashDrawActivityViewModel mActivityViewModel;

  /**
   * Views arrive already cast and in this parameter order from the subclass constructor;
   * _localFieldCount tells the base class how many observable fields it must track.
   */
  public FragmentCashDrawCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ButtonLayout, ConstraintLayout actionBarLayout, TextView amountTextView,
      ImageView backButton, TextView bankAccountTextView, CardView cancelButton,
      CardView completeButton, TextView feeTextView, TextView nameTextView,
      CardView naverPayButton, ConstraintLayout progressLayout, LinearLayout titleLayout,
      TextView totalAmountTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ButtonLayout = ButtonLayout;
    this.actionBarLayout = actionBarLayout;
    this.amountTextView = amountTextView;
    this.backButton = backButton;
    this.bankAccountTextView = bankAccountTextView;
    this.cancelButton = cancelButton;
    this.completeButton = completeButton;
    this.feeTextView = feeTextView;
    this.nameTextView = nameTextView;
    this.naverPayButton = naverPayButton;
    this.progressLayout = progressLayout;
    this.titleLayout = titleLayout;
    this.totalAmountTextView = totalAmountTextView;
  }

  /**
   * Abstract so the concrete binding can mark the value dirty and schedule a rebind whenever it is
   * replaced.
   */
  public abstract void setActivityViewModel(@Nullable CashDrawActivityViewModel activityViewModel);

  @Nullable
  public CashDrawActivityViewModel getActivityViewModel() {
    return mActivityViewModel;
  }

  @NonNull
  public static FragmentCashDrawCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, so binding adapters registered there
    // apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCashDrawCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given a container's layout
    // params; the caller must add it to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCashDrawCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; the layout resource id selects the concrete binding class
    // that inflateInternal returns.
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_cash_draw_check, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCashDrawCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCashDrawCheckBinding>inflateInternal(inflater, AppResources.layout.fragment_cash_draw_check, null, false, component);
  }

  public static FragmentCashDrawCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCashDrawCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated fragment_cash_draw_check layout, otherwise the cast
    // to this type does not hold.
    return (FragmentCashDrawCheckBinding)bind(component, view, AppResources.layout.fragment_cash_draw_check);
  }
}
