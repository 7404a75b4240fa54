/*
 * Gives typed access to the views of the fragment_exchange_home layout: the action bar, the back
 * and home buttons, the title text and a RecyclerView. These are held in @NonNull final fields set
 * once in the constructor. The inflate overloads build the layout, and the bind overloads wrap a
 * view tree that already exists. Each plain overload forwards to a @Deprecated one, adding
 * DataBindingUtil.getDefaultComponent().
 */
package kr.pelnolia.moneypig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.pelnolia.moneypig.AppResources;

public abstract class FragmentExchangeHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionBarLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView exchangeRecyclerView;

  @NonNull
  public final ImageView homeButton;

  @NonNull
  public final TextView titleTextView;

  /**
   * A subclass must pass the views in exactly this order. backButton and homeButton are both
   * ImageView, so swapping them compiles but binds the wrong view.
   */
  public FragmentExchangeHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionBarLayout, ImageView backButton, RecyclerView exchangeRecyclerView,
      ImageView homeButton, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarLayout = actionBarLayout;
    this.backButton = backButton;
    this.exchangeRecyclerView = exchangeRecyclerView;
    this.homeButton = homeButton;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static FragmentExchangeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExchangeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns an unattached root with no parent layout params. Adding it
    // to a container is left to the caller.
    return ViewDataBinding.<FragmentExchangeHomeBinding>inflateInternal(inflater, AppResources.layout.fragment_exchange_home, null, false, component);
  }

  @NonNull
  public static FragmentExchangeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExchangeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; otherwise root only supplies layout
    // params for the new root view.
    return ViewDataBinding.<FragmentExchangeHomeBinding>inflateInternal(inflater, AppResources.layout.fragment_exchange_home, root, attachToRoot, component);
  }

  public static FragmentExchangeHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExchangeHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id identifies which layout the view belongs to, and the cast expects view to be a
    // fragment_exchange_home root.
    return (FragmentExchangeHomeBinding)bind(component, view, AppResources.layout.fragment_exchange_home);
  }
}
