/*
 * Holds typed references to one layout's views and a bindable CashDrawActivityViewModel. The views
 * include phone entry fields with their error texts and underline views, four check boxes, a
 * completion button, and progress and scroll containers. The static inflate and bind factories all
 * route into ViewDataBinding with the same layout id and return a subclass that implements
 * setActivityViewModel. The constructor receives every view already resolved, so the public fields
 * are final and never reassigned.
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

import kr.pelnolia.moneypig.R;
import kr.pelnolia.moneypig.ui.cash_draw.CashDrawActivityViewModel;

/**
 * Abstract so that a subclass implements setActivityViewModel with its own dirty-flag handling;
 * callers use this type.
 */
public abstract class FragmentNaverPayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionBarLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final CardView completeButton;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final ImageView couponImageView;

  @NonNull
  public final TextView info0Button;

  @NonNull
  public final CheckBox info0CheckBox;

  @NonNull
  public final CheckBox info1CheckBox;

  @NonNull
  public final CheckBox info2CheckBox;

  @NonNull
  public final CheckBox info3CheckBox;

  @NonNull
  public final ConstraintLayout notExchangeDayLayout;

  @NonNull
  public final EditText phoneCheckEditText;

  @NonNull
  public final TextView phoneCheckErrorTextView;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final TextView phoneErrorTextView;

  @NonNull
  public final View phoneLine;

  @NonNull
  public final View phonecheckLine;

  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Written through the subclass setter. getActivityViewModel returns null until a model is set.
   */
  @Bindable
  protected CashDrawActivityViewModel mActivityViewModel;

  /**
   * Parameters follow the alphabetical order of the field names. A subclass must pass views in
   * exactly this order: a swapped same-typed pair, such as info0CheckBox and info1CheckBox, would
   * go unnoticed because no cast would fail.
   */
  public FragmentNaverPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionBarLayout, ImageView backButton, CardView completeButton,
      TextView contentTextView, ImageView couponImageView, TextView info0Button,
      CheckBox info0CheckBox, CheckBox info1CheckBox, CheckBox info2CheckBox,
      CheckBox info3CheckBox, ConstraintLayout notExchangeDayLayout, EditText phoneCheckEditText,
      TextView phoneCheckErrorTextView, EditText phoneEditText, TextView phoneErrorTextView,
      View phoneLine, View phonecheckLine, ConstraintLayout progressLayout,
      NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarLayout = actionBarLayout;
    this.backButton = backButton;
    this.completeButton = completeButton;
    this.contentTextView = contentTextView;
    this.couponImageView = couponImageView;
    this.info0Button = info0Button;
    this.info0CheckBox = info0CheckBox;
    this.info1CheckBox = info1CheckBox;
    this.info2CheckBox = info2CheckBox;
    this.info3CheckBox = info3CheckBox;
    this.notExchangeDayLayout = notExchangeDayLayout;
    this.phoneCheckEditText = phoneCheckEditText;
    this.phoneCheckErrorTextView = phoneCheckErrorTextView;
    this.phoneEditText = phoneEditText;
    this.phoneErrorTextView = phoneErrorTextView;
    this.phoneLine = phoneLine;
    this.phonecheckLine = phonecheckLine;
    this.progressLayout = progressLayout;
    this.scrollView = scrollView;
  }

  @Nullable
  public CashDrawActivityViewModel getActivityViewModel() {
    return mActivityViewModel;
  }

  public abstract void setActivityViewModel(@Nullable CashDrawActivityViewModel activityViewModel);

  @NonNull
  public static FragmentNaverPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNaverPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is unattached and the caller adds it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNaverPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. root and attachToRoot behave as
    // in LayoutInflater.inflate.
    return ViewDataBinding.<FragmentNaverPayBinding>inflateInternal(inflater, R.layout.fragment_naver_pay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNaverPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNaverPayBinding>inflateInternal(inflater, R.layout.fragment_naver_pay, null, false, component);
  }

  public static FragmentNaverPayBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, such as a fragment's existing root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNaverPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for this layout id.
    return (FragmentNaverPayBinding)bind(component, view, R.layout.fragment_naver_pay);
  }
}
