/*
 * Binds the gifticon list activity layout, holding its container frame and toolbar beside the root
 * ConstraintLayout. inflate produces a detached tree, optionally adds it to parent and passes it
 * to bind. bind verifies both children and throws on the first absent one.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.ResourceIds;
import com.zenvitec.booster.internal.library.ui.Toolbar;

public final class BstActivityGifticonListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerView;

  @NonNull
  public final Toolbar toolbar;

  private BstActivityGifticonListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BstActivityGifticonListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and the caller adds it to a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstActivityGifticonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the returned view so that bind receives it; with
    // true the inflater would return parent instead.
    View root = inflater.inflate(ResourceIds.layout.bst_activity_gifticon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstActivityGifticonListBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds that view's id.
    int id;
    missingId: {
      // containerView is checked before toolbar, so a layout lacking both reports containerView.
      id = ResourceIds.id.containerView;
      FrameLayout containerView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = ResourceIds.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast last, so a wrong root type only shows up after both checks succeed.
      return new BstActivityGifticonListBinding((ConstraintLayout) rootView, containerView,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
