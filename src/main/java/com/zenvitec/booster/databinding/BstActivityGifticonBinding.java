/*
 * Binds the gifticon activity layout: a close text view, an image view and the LinearLayout around
 * it, plus the root ConstraintLayout returned by getRoot. Callers inflate through either overload
 * or bind an existing view. Every path ends in bind, which fails fast with a NullPointerException
 * naming the first required child that is missing.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.ResourceIds;

public final class BstActivityGifticonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView closeTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout imageViewContainer;

  private BstActivityGifticonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView closeTextView, @NonNull ImageView imageView,
      @NonNull LinearLayout imageViewContainer) {
    this.rootView = rootView;
    this.closeTextView = closeTextView;
    this.imageView = imageView;
    this.imageViewContainer = imageViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BstActivityGifticonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstActivityGifticonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root returned here, rather than parent, is what bind checks, which is why attachToRoot
    // is false and attaching is done separately.
    View root = inflater.inflate(ResourceIds.layout.bst_activity_gifticon, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstActivityGifticonBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds that view's id.
    int id;
    missingId: {
      // Checks run closeTextView, imageView, then imageViewContainer, and the first null ends the
      // block with id left at that view's id.
      id = ResourceIds.id.closeTextView;
      TextView closeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (closeTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ResourceIds.id.imageViewContainer;
      LinearLayout imageViewContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageViewContainer == null) {
        break missingId;
      }

      // The root cast happens only after all three children are found, so a root that is not a
      // ConstraintLayout surfaces here as ClassCastException.
      return new BstActivityGifticonBinding((ConstraintLayout) rootView, closeTextView, imageView,
          imageViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
