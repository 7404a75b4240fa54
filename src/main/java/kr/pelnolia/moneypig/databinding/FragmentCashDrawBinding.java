/*
 * Declares the abstract binding for the fragment_cash_draw layout: the public view fields, the
 * activityViewModel variable, and static factories that inflate or bind that layout. Callers get
 * an instance through an inflate or bind method. The library then creates the concrete subclass,
 * which maps the views and passes them into this constructor. Setting the view model goes through
 * the abstract setter, which the subclass implements to store it in mActivityViewModel and
 * schedule a rebind. getActivityViewModel only reads that field back.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.pelnolia.moneypig.AppResources;
import kr.pelnolia.moneypig.ui.cash_draw.CashDrawActivityViewModel;

public abstract class FragmentCashDrawBinding extends ViewDataBinding {

  @NonNull public final EditText accountCheckEditText;

  @NonNull public final TextView accountCheckErrorTextView;

  /**
   * Typed as plain View, so it exposes only View methods without a cast. The same holds for the
   * other line fields and secondIdLine.
   */
  @NonNull public final View accountCheckLine;

  @NonNull public final EditText accountEditText;

  @NonNull public final TextView accountErrorTextView;

  @NonNull public final View accountLine;

  @NonNull public final ConstraintLayout actionBarLayout;

  @NonNull public final ImageView backButton;

  @NonNull public final TextView bankErrorTextView;

  @NonNull public final View bankLine;

  @NonNull public final TextView bankTextView;

  @NonNull public final CardView completeButton;

  @NonNull public final TextView dummyNumber;

  @NonNull public final EditText firstIdEditText;

  @NonNull public final View firstIdLine;

  @NonNull public final TextView hyphenTextView;

  @NonNull public final TextView idErrorTextView;

  @NonNull public final TextView idExchangeTextView;

  @NonNull public final TextView idInputWhyTextView;

  @NonNull public final TextView info0Button;

  @NonNull public final CheckBox info0CheckBox;

  @NonNull public final TextView info1Button;

  @NonNull public final CheckBox info1CheckBox;

  @NonNull public final CheckBox info2CheckBox;

  @NonNull public final CheckBox info3CheckBox;

  @NonNull public final TextView info4Button;

  @NonNull public final CheckBox info4CheckBox;

  @NonNull public final EditText nameEditText;

  @NonNull public final TextView nameErrorTextView;

  @NonNull public final View nameLine;

  @NonNull public final ConstraintLayout notExchangeDayLayout;

  @NonNull public final TextView priceErrorTextView;

  @NonNull public final RecyclerView priceRecyclerView;

  @NonNull public final ConstraintLayout progressLayout;

  @NonNull public final NestedScrollView scrollView;

  @NonNull public final EditText secondIdEditText;

  @NonNull public final View secondIdLine;

  @Bindable
  protected CashDrawActivityViewModel mActivityViewModel;

  /**
   * Parameters arrive in alphabetical field order, which does not match the views' layout order. A
   * subclass must pass each view in exactly this position, because neighbouring parameters often
   * share a type and a swap would compile but wire the wrong view.
   */
  public FragmentCashDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText accountCheckEditText, TextView accountCheckErrorTextView, View accountCheckLine,
      EditText accountEditText, TextView accountErrorTextView, View accountLine,
      ConstraintLayout actionBarLayout, ImageView backButton, TextView bankErrorTextView,
      View bankLine, TextView bankTextView, CardView completeButton, TextView dummyNumber,
      EditText firstIdEditText, View firstIdLine, TextView hyphenTextView, TextView idErrorTextView,
      TextView idExchangeTextView, TextView idInputWhyTextView, TextView info0Button,
      CheckBox info0CheckBox, TextView info1Button, CheckBox info1CheckBox, CheckBox info2CheckBox,
      CheckBox info3CheckBox, TextView info4Button, CheckBox info4CheckBox, EditText nameEditText,
      TextView nameErrorTextView, View nameLine, ConstraintLayout notExchangeDayLayout,
      TextView priceErrorTextView, RecyclerView priceRecyclerView,
      ConstraintLayout progressLayout, NestedScrollView scrollView, EditText secondIdEditText,
      View secondIdLine) {
    // _localFieldCount tells the base class how many observable fields the subclass will register
    // by slot number.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountCheckEditText = accountCheckEditText;
    this.accountCheckErrorTextView = accountCheckErrorTextView;
    this.accountCheckLine = accountCheckLine;
    this.accountEditText = accountEditText;
    this.accountErrorTextView = accountErrorTextView;
    this.accountLine = accountLine;
    this.actionBarLayout = actionBarLayout;
    this.backButton = backButton;
    this.bankErrorTextView = bankErrorTextView;
    this.bankLine = bankLine;
    this.bankTextView = bankTextView;
    this.completeButton = completeButton;
    this.dummyNumber = dummyNumber;
    this.firstIdEditText = firstIdEditText;
    this.firstIdLine = firstIdLine;
    this.hyphenTextView = hyphenTextView;
    this.idErrorTextView = idErrorTextView;
    this.idExchangeTextView = idExchangeTextView;
    this.idInputWhyTextView = idInputWhyTextView;
    this.info0Button = info0Button;
    this.info0CheckBox = info0CheckBox;
    this.info1Button = info1Button;
    this.info1CheckBox = info1CheckBox;
    this.info2CheckBox = info2CheckBox;
    this.info3CheckBox = info3CheckBox;
    this.info4Button = info4Button;
    this.info4CheckBox = info4CheckBox;
    this.nameEditText = nameEditText;
    this.nameErrorTextView = nameErrorTextView;
    this.nameLine = nameLine;
    this.notExchangeDayLayout = notExchangeDayLayout;
    this.priceErrorTextView = priceErrorTextView;
    this.priceRecyclerView = priceRecyclerView;
    this.progressLayout = progressLayout;
    this.scrollView = scrollView;
    this.secondIdEditText = secondIdEditText;
    this.secondIdLine = secondIdLine;
  }

  /**
   * The subclass stores the value and requests a rebind. Passing null is allowed.
   */
  public abstract void setActivityViewModel(@Nullable CashDrawActivityViewModel activityViewModel);

  /**
   * Only returns the stored field; it triggers no binding work.
   */
  @Nullable
  public CashDrawActivityViewModel getActivityViewModel() {
    return mActivityViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the returned view tree stays detached.
   */
  @NonNull
  public static FragmentCashDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no parent layout
   * parameters.
   */
  @NonNull
  public static FragmentCashDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here, passing the fragment_cash_draw layout id so the library
   * creates the matching concrete binding.
   */
  @NonNull
  @Deprecated
  public static FragmentCashDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentCashDrawBinding>inflateInternal(inflater, AppResources.layout.fragment_cash_draw, root, attachToRoot, bindingComponent);
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentCashDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentCashDrawBinding>inflateInternal(inflater, AppResources.layout.fragment_cash_draw, null, false, bindingComponent);
  }

  /**
   * Wraps a view tree that is already inflated from this layout instead of inflating a new one.
   */
  public static FragmentCashDrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCashDrawBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view belongs to fragment_cash_draw. A binding for some other layout
    // would fail here with a ClassCastException.
    return (FragmentCashDrawBinding)bind(bindingComponent, view, AppResources.layout.fragment_cash_draw);
  }
}
