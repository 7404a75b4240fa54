/*
 * Holds typed references to the views of the fragment_event_home layout: an action bar with a back
 * button and title, a RecyclerView, and an upload button with its label. rootView is the layout's
 * own root ConstraintLayout. No variables are bound. All bind and inflate overloads pass the
 * fragment_event_home layout id to ViewDataBinding's bind or inflateInternal, and the cast to this
 * type relies on that layout mapping to a subclass of it.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.pelnolia.moneypig.AppResources;

public abstract class FragmentEventHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionBarLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView eventRecyclerView;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final CardView uploadButton;

  @NonNull
  public final TextView uploadTextView;

  /**
   * Each view argument is stored as passed, and the caller must supply them in this order.
   * rootView is the same object as the binding's root view.
   */
  public FragmentEventHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionBarLayout, ImageView backButton, RecyclerView eventRecyclerView,
      ConstraintLayout rootView, TextView titleTextView, CardView uploadButton,
      TextView uploadTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarLayout = actionBarLayout;
    this.backButton = backButton;
    this.eventRecyclerView = eventRecyclerView;
    this.rootView = rootView;
    this.titleTextView = titleTextView;
    this.uploadButton = uploadButton;
    this.uploadTextView = uploadTextView;
  }

  /**
   * The view must be the root of an inflated fragment_event_home layout; the default component is
   * used.
   */
  public static FragmentEventHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEventHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEventHomeBinding)bind(component, view, AppResources.layout.fragment_event_home);
  }

  @NonNull
  public static FragmentEventHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEventHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentEventHomeBinding)inflateInternal(inflater, AppResources.layout.fragment_event_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEventHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEventHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is returned detached.
    return (FragmentEventHomeBinding)inflateInternal(inflater, AppResources.layout.fragment_event_home, null, false, component);
  }
}
