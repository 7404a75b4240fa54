/*
 * Holds typed references to the views of the fragment_event_detail layout: an action bar with
 * back, delete and report controls, a ViewPager2, a content area with two text views, and two
 * image views. The layout has no bound variables or model accessors. All static bind and inflate
 * overloads pass the fragment_event_detail layout id to ViewDataBinding's bind or inflateInternal.
 * The cast to this type holds only because that layout maps to a subclass of it. The fields are
 * final and assigned once, so callers read the views directly.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import kr.pelnolia.moneypig.AppResources;

public abstract class FragmentEventDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionBarLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final ViewPager2 eventViewPager;

  @NonNull
  public final ImageView leftImageView;

  @NonNull
  public final TextView reportButton;

  @NonNull
  public final ImageView rightImageView;

  @NonNull
  public final TextView userTextView;

  /**
   * Stores each view exactly as passed; the caller must keep this parameter order, because several
   * parameters share a type and a swap would not fail to compile.
   */
  public FragmentEventDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionBarLayout, ImageView backButton, LinearLayout contentLayout,
      TextView contentTextView, TextView deleteButton, ViewPager2 eventViewPager,
      ImageView leftImageView, TextView reportButton, ImageView rightImageView,
      TextView userTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarLayout = actionBarLayout;
    this.backButton = backButton;
    this.contentLayout = contentLayout;
    this.contentTextView = contentTextView;
    this.deleteButton = deleteButton;
    this.eventViewPager = eventViewPager;
    this.leftImageView = leftImageView;
    this.reportButton = reportButton;
    this.rightImageView = rightImageView;
    this.userTextView = userTextView;
  }

  /**
   * The view must be the root of an inflated fragment_event_detail layout; the default
   * DataBindingComponent is used.
   */
  public static FragmentEventDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEventDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on this layout id resolving to a subclass of this type.
    return (FragmentEventDetailBinding)bind(component, view, AppResources.layout.fragment_event_detail);
  }

  @NonNull
  public static FragmentEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component; attachToRoot decides whether
    // the new root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentEventDetailBinding)inflateInternal(inflater, AppResources.layout.fragment_event_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachToRoot return a detached root with no parent layout
    // parameters applied.
    return (FragmentEventDetailBinding)inflateInternal(inflater, AppResources.layout.fragment_event_detail, null, false, component);
  }
}
