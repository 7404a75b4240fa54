/*
 * Wraps a banner item layout whose root is a single ImageView, so binding needs no child lookups
 * and the root is the only view exposed.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvitec.booster.R;

public final class BstImageBannerItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private BstImageBannerItemBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BstImageBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstImageBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches through the inflater, so the returned view is the ImageView root
    // rather than the parent. Attaching happens by hand below when attachToParent is true.
    View root = inflater.inflate(R.layout.bst_image_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstImageBannerItemBinding bind(@NonNull View rootView) {
    // Null is rejected before the cast, because casting null succeeds and would otherwise produce
    // a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails this cast with a ClassCastException.
    return new BstImageBannerItemBinding((ImageView) rootView);
  }
}
