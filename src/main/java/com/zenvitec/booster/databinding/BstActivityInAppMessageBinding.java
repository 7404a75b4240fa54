/*
 * Binds the in-app message layout: a close button, close text, an image RecyclerView, an optional
 * FrameLayout and a skip-today text view, all around a root ConstraintLayout. The root object
 * fills two fields: the private rootLayout returned by getRoot and the public rootView. inflate
 * creates the tree detached, may attach it, and calls bind. bind throws a NullPointerException for
 * the first required child that is missing, but accepts a null inAppMessageFrameLayout.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.ResourceIds;

public final class BstActivityInAppMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView closeTextView;

  @NonNull
  public final RecyclerView imageRecyclerView;

  /**
   * Null when the check for this id returned null, so callers must test it before use.
   */
  @Nullable
  public final FrameLayout inAppMessageFrameLayout;

  /**
   * Holds the same object that getRoot returns through rootLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView skipTodayTextView;

  private BstActivityInAppMessageBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView closeButton, @NonNull TextView closeTextView,
      @NonNull RecyclerView imageRecyclerView, @Nullable FrameLayout inAppMessageFrameLayout,
      @NonNull ConstraintLayout rootView, @NonNull TextView skipTodayTextView) {
    this.rootLayout = rootLayout;
    this.closeButton = closeButton;
    this.closeTextView = closeTextView;
    this.imageRecyclerView = imageRecyclerView;
    this.inAppMessageFrameLayout = inAppMessageFrameLayout;
    this.rootView = rootView;
    this.skipTodayTextView = skipTodayTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static BstActivityInAppMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstActivityInAppMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not parent, is handed to bind; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.bst_activity_in_app_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstActivityInAppMessageBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds that view's id.
    int id;
    missingId: {
      id = ResourceIds.id.closeButton;
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = ResourceIds.id.closeTextView;
      TextView closeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (closeTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.imageRecyclerView;
      RecyclerView imageRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (imageRecyclerView == null) {
        break missingId;
      }

      // Optional view: may be absent from some layout variants.
      FrameLayout inAppMessageFrameLayout =
          (FrameLayout) ViewBindings.findChildViewById(rootView, ResourceIds.id.inAppMessageFrameLayout);

      // Reached whether or not the optional frame layout was found, since that check neither sets
      // id nor breaks. The underscore avoids clashing with the parameter, and a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = ResourceIds.id.skipTodayTextView;
      TextView skipTodayTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (skipTodayTextView == null) {
        break missingId;
      }

      // rootView_ is passed twice, filling both rootLayout and rootView with the same instance.
      return new BstActivityInAppMessageBinding(rootView_, closeButton,
          closeTextView, imageRecyclerView, inAppMessageFrameLayout, rootView_, skipTodayTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
