/*
 * Declares the binding for the fragment_scratch_ticket layout, exposing its ad container and
 * notice card but no variables, so the binding only gives typed access to views. Instances come
 * from the inflate overloads, which inflate the layout, or the bind overloads, which attach to a
 * view already inflated from it. The shorter overloads pass DataBindingUtil's default component.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.pelnolia.moneypig.AppResources;

public abstract class FragmentScratchTicketBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final CardView noticeCardView;

  /**
   * Both views are stored exactly as passed; _localFieldCount goes unchanged to ViewDataBinding.
   */
  public FragmentScratchTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adViewContainer, CardView noticeCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
    this.noticeCardView = noticeCardView;
  }

  @NonNull
  public static FragmentScratchTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScratchTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScratchTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_scratch_ticket, root, attachToRoot, component)
      ;
  }

  @Deprecated
  @NonNull
  public static FragmentScratchTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view that the caller must add to a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_scratch_ticket, null, false, component)
      ;
  }

  public static FragmentScratchTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScratchTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which implementation to build for this view.
    return (FragmentScratchTicketBinding)bind(component, view, AppResources.layout.fragment_scratch_ticket);
  }
}
