/*
 * Exposes the views of the fragment_hidden_bottom layout as final fields and holds a
 * HiddenActivityViewModel for the layout's expressions. The views include three numbered status
 * cards, each with a lock image and a pig image. Instances come from the static inflate and bind
 * methods, which pass the fragment_hidden_bottom layout id to ViewDataBinding. The concrete
 * subclass they return implements setActivityViewModel. The views are fixed at construction, while
 * the model can be set, replaced or cleared later.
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
import kr.pelnolia.moneypig.ui.hidden.HiddenActivityViewModel;

/**
 * Abstract because setting the model and rebinding live in a subclass; this type fixes the view
 * fields and the factory methods.
 */
public abstract class FragmentHiddenBottomBinding extends ViewDataBinding {
  @NonNull
  public final CardView adLoadingButton;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CardView dummyCardView;

  @NonNull
  public final CardView nextButton;

  @NonNull
  public final CardView statusCardView1;

  @NonNull
  public final CardView statusCardView2;

  @NonNull
  public final CardView statusCardView3;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final ImageView statusLockImageView1;

  @NonNull
  public final ImageView statusLockImageView2;

  @NonNull
  public final ImageView statusLockImageView3;

  @NonNull
  public final ImageView statusPigImageView1;

  @NonNull
  public final ImageView statusPigImageView2;

  @NonNull
  public final ImageView statusPigImageView3;

  @NonNull
  public final TextView titleTextView;

  /**
   * Written by the subclass's setActivityViewModel and returned by getActivityViewModel; null
   * until a model is first set.
   */
  @Bindable
  protected HiddenActivityViewModel mActivityViewModel;

  /**
   * Views arrive in field order and are stored one to one, so a subclass must match this parameter
   * order exactly or views land in the wrong fields.
   */
  public FragmentHiddenBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView adLoadingButton, TextView bodyTextView, ImageView closeButton,
      ConstraintLayout contentLayout, CardView dummyCardView, CardView nextButton,
      CardView statusCardView1, CardView statusCardView2, CardView statusCardView3,
      LinearLayout statusLayout, ImageView statusLockImageView1, ImageView statusLockImageView2,
      ImageView statusLockImageView3, ImageView statusPigImageView1, ImageView statusPigImageView2,
      ImageView statusPigImageView3, TextView titleTextView) {
    // _localFieldCount tells the base class how many observable slots the subclass will use.
    super(_bindingComponent, _root, _localFieldCount);
    this.adLoadingButton = adLoadingButton;
    this.bodyTextView = bodyTextView;
    this.closeButton = closeButton;
    this.contentLayout = contentLayout;
    this.dummyCardView = dummyCardView;
    this.nextButton = nextButton;
    this.statusCardView1 = statusCardView1;
    this.statusCardView2 = statusCardView2;
    this.statusCardView3 = statusCardView3;
    this.statusLayout = statusLayout;
    this.statusLockImageView1 = statusLockImageView1;
    this.statusLockImageView2 = statusLockImageView2;
    this.statusLockImageView3 = statusLockImageView3;
    this.statusPigImageView1 = statusPigImageView1;
    this.statusPigImageView2 = statusPigImageView2;
    this.statusPigImageView3 = statusPigImageView3;
    this.titleTextView = titleTextView;
  }

  /**
   * Null is accepted and clears the model.
   */
  public abstract void setActivityViewModel(@Nullable HiddenActivityViewModel activityViewModel);

  @Nullable
  public HiddenActivityViewModel getActivityViewModel() {
    return mActivityViewModel;
  }

  /**
   * Uses the default binding component; unless attachToRoot is true, the parent only supplies
   * layout parameters and the caller attaches the root view.
   */
  @NonNull
  public static FragmentHiddenBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHiddenBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from fragment_hidden_bottom.
   */
  public static FragmentHiddenBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHiddenBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, passing the fragment_hidden_bottom layout id to
    // inflateInternal.
    return ViewDataBinding.<FragmentHiddenBottomBinding>inflateInternal(inflater, AppResources.layout.fragment_hidden_bottom, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHiddenBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentHiddenBottomBinding>inflateInternal(inflater, AppResources.layout.fragment_hidden_bottom, null, false, component);
  }

  @Deprecated
  public static FragmentHiddenBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view belonging to fragment_hidden_bottom, since that layout id
    // decides which binding class is built.
    return (FragmentHiddenBottomBinding)bind(component, view, AppResources.layout.fragment_hidden_bottom);
  }
}
