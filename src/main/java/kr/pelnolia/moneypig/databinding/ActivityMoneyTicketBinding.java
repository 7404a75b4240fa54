/*
 * Declares the view holder for the activity_money_ticket layout: three public view fields filled
 * in by a subclass constructor, plus static factories that inflate the layout or bind an already
 * inflated view. Overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * to the deprecated ones, which route everything through ViewDataBinding.inflateInternal or bind
 * with the same layout id.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;

import kr.pelnolia.moneypig.AppResources;

public abstract class ActivityMoneyTicketBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final LottieAnimationView coinLottieView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks; the views arrive already
   * found and cast.
   */
  public ActivityMoneyTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adViewContainer, LottieAnimationView coinLottieView,
      FragmentContainerView fragmentContainerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
    this.coinLottieView = coinLottieView;
    this.fragmentContainerView = fragmentContainerView;
  }

  @NonNull
  public static ActivityMoneyTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the parent for layout params, while attachToRoot decides whether the inflated
    // view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMoneyTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoneyTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached to any container.
    return ViewDataBinding.<ActivityMoneyTicketBinding>inflateInternal(inflater, AppResources.layout.activity_money_ticket, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMoneyTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoneyTicketBinding>inflateInternal(inflater, AppResources.layout.activity_money_ticket, root, attachToRoot, component);
  }

  public static ActivityMoneyTicketBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_money_ticket, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoneyTicketBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMoneyTicketBinding)bind(component, view, AppResources.layout.activity_money_ticket);
  }
}
