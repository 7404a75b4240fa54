/*
 * Base type for the hidden-game fragment layout. It holds final references to the layout's views,
 * a bindable view model field, and static factories that either inflate the layout or wrap a view
 * that is already inflated. A concrete subclass supplies the view references through the
 * constructor and implements setActivityViewModel. Every factory targets the same layout resource,
 * so the fields here must stay in step with that layout.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import kr.pelnolia.moneypig.AppResources;
import kr.pelnolia.moneypig.ui.hidden.HiddenActivityViewModel;

public abstract class FragmentHiddenGameBinding extends ViewDataBinding {
  /**
   * This is the only view whose state the view model drives; the subclass toggles its visibility.
   */
  @NonNull
  public final CardView adLoadingButton;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LottieAnimationView confettiLottieView;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final CardView nextButton;

  @NonNull
  public final TextView nextButtonTextView;

  @NonNull
  public final ImageView reward10ImageView;

  @NonNull
  public final ImageView reward15ImageView;

  @NonNull
  public final ImageView reward1ImageView;

  @NonNull
  public final ImageView reward2ImageView;

  @NonNull
  public final ImageView reward5ImageView;

  @NonNull
  public final TextView titleTextView;

  @Bindable
  protected HiddenActivityViewModel mActivityViewModel;

  public FragmentHiddenGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView adLoadingButton, TextView bodyTextView, ImageView closeButton,
      LottieAnimationView confettiLottieView, FrameLayout containerLayout, CardView nextButton,
      TextView nextButtonTextView, ImageView reward10ImageView, ImageView reward15ImageView,
      ImageView reward1ImageView, ImageView reward2ImageView, ImageView reward5ImageView,
      TextView titleTextView) {
    // _localFieldCount sizes the superclass table of observed fields. It must cover every slot the
    // subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.adLoadingButton = adLoadingButton;
    this.bodyTextView = bodyTextView;
    this.closeButton = closeButton;
    this.confettiLottieView = confettiLottieView;
    this.containerLayout = containerLayout;
    this.nextButton = nextButton;
    this.nextButtonTextView = nextButtonTextView;
    this.reward10ImageView = reward10ImageView;
    this.reward15ImageView = reward15ImageView;
    this.reward1ImageView = reward1ImageView;
    this.reward2ImageView = reward2ImageView;
    this.reward5ImageView = reward5ImageView;
    this.titleTextView = titleTextView;
  }

  /**
   * An implementation must store the value, mark it dirty and request a rebind, or the views will
   * not update.
   */
  public abstract void setActivityViewModel(@Nullable HiddenActivityViewModel activityViewModel);

  @Nullable
  public HiddenActivityViewModel getActivityViewModel() {
    return mActivityViewModel;
  }

  @NonNull
  public static FragmentHiddenGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set globally through DataBindingUtil, and it may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHiddenGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentHiddenGameBinding>inflateInternal(inflater, AppResources.layout.fragment_hidden_game, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHiddenGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHiddenGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters from the layout resource are not applied until
    // the view is added to a container.
    return ViewDataBinding.<FragmentHiddenGameBinding>inflateInternal(inflater, AppResources.layout.fragment_hidden_game, null, false, component);
  }

  public static FragmentHiddenGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHiddenGameBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated, and the cast assumes it came from
    // fragment_hidden_game.
    return (FragmentHiddenGameBinding)bind(component, view, AppResources.layout.fragment_hidden_game);
  }
}
